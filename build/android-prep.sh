#!/usr/bin/env bash
# Android build steps Maven has no plugin for; run by maven-antrun-plugin in generate-sources.
#  1. copy src/main/java to target/app-src, less the files listed in build/excluded.txt (one path a line,
#     relative to src/main/java): the files that do not compile yet stay out of the build; likewise
#     src/test/kotlin to target/test-src, less the lines "test/<path relative to src/test/kotlin>"
#  2. unpack every AAR that maven-dependency-plugin copied to target/aars/{main,test}, rewriting the aapt2-only
#     constructs Debian's aapt v1 rejects (shared/reference/sanitize_res.sh)
#  3. put each AAR's classes.jar (+ libs/*.jar) into target/classes (main) or target/test-classes (test)
#  4. run Debian's aapt over src/main/res + every main AAR's res/: R.java for the app package, each library
#     package with resources and the extra R packages the code imports, and target/resources.ap_ for Robolectric
# args: <basedir> <build dir> <java.home>
set -euo pipefail
BASEDIR="$1"; BUILD="$2"; JHOME="${3:-${JAVA_HOME:-}}"
JAR="jar"; [ -n "$JHOME" ] && [ -x "$JHOME/bin/jar" ] && JAR="$JHOME/bin/jar"
x() { if command -v unzip >/dev/null; then unzip -qo "$1"; else "$JAR" xf "$1"; fi; }
FRAMEWORK_RES="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$BUILD/app-src"; mkdir -p "$BUILD/app-src"
cp -r "$BASEDIR/src/main/java/." "$BUILD/app-src/"
if [ -f "$BASEDIR/build/excluded.txt" ]; then
  (cd "$BUILD/app-src" && { grep -v '^\s*\(#\|$\|test/\)' "$BASEDIR/build/excluded.txt" || true; } | tr '\n' '\0' | xargs -0 -r rm -f)
fi
rm -rf "$BUILD/test-src"; mkdir -p "$BUILD/test-src"
[ -d "$BASEDIR/src/test/kotlin" ] && cp -r "$BASEDIR/src/test/kotlin/." "$BUILD/test-src/"
(cd "$BUILD/test-src" && { sed -n 's#^test/##p' "$BASEDIR/build/excluded.txt" || true; } | tr '\n' '\0' | xargs -0 -r rm -f)

unpack() { # $1 = aars dir, $2 = class output dir
  local f d j
  mkdir -p "$2"
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    d="${f%.aar}"; rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && x "$f")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' -e 's#</id>#</item>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$2" && x "$j")
    done
  done
  rm -f "$2/META-INF/MANIFEST.MF"
}
# class files of sources that left the build must not linger
rm -rf "$BUILD/classes" "$BUILD/test-classes"
unpack "$BUILD/aars/main" "$BUILD/classes"
# library classes published against the old support library get their AndroidX names
python3 "$BASEDIR/build/jetify.py" "$BUILD/classes"
unpack "$BUILD/aars/test" "$BUILD/test-classes"

res_args=(-S "$BASEDIR/src/main/res")
asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args+=(-A "$BASEDIR/src/main/assets")
pkgs=(com.symetor.ccbnetpay)
for aar in "$BUILD"/aars/main/*/; do
  aar="${aar%/}"
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  if [ -s "$aar/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra_args=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")

rm -rf "$BUILD/generated-sources/r"; mkdir -p "$BUILD/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" --custom-package com.dalrotia.client \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$BUILD/generated-sources/r" \
  "${extra_args[@]}" \
  -F "$BUILD/resources.ap_"
