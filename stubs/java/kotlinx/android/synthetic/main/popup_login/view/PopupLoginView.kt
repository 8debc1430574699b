// Stand-in for the kotlin-android-extensions synthetic view properties of popup_login (kotlinx.android.synthetic.main.popup_login.view), which Kotlin 2 no longer generates: each looks its view up by id.
package kotlinx.android.synthetic.main.popup_login.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dalrotia.client.R

val View.et_mobile: TextView get() = findViewById<TextView>(R.id.et_mobile)!!
val View.et_code: EditText get() = findViewById<EditText>(R.id.et_code)!!
val View.et_password: EditText get() = findViewById<EditText>(R.id.et_password)!!
val View.tv_get_code: TextView get() = findViewById<TextView>(R.id.tv_get_code)!!
val View.tv_forget_pwd: TextView get() = findViewById<TextView>(R.id.tv_forget_pwd)!!
val View.password_toggle: ImageView get() = findViewById<ImageView>(R.id.password_toggle)!!
val View.ll_code: View get() = findViewById<View>(R.id.ll_code)!!
val View.iv_back: View get() = findViewById<View>(R.id.iv_back)!!
val View.tv_login: View get() = findViewById<View>(R.id.tv_login)!!
val View.name: TextView get() = findViewById<TextView>(R.id.name)!!
