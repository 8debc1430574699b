// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core), which no registry serves: a popup laid over the activity's content view.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * show() adds the popup over the activity's android.R.id.content; the first show inflates
 * getImplLayoutId() into the popup's content container and then calls onCreate(). dismiss()
 * removes it; with isDestroyOnDismiss, or when the activity is destroyed, onDestroy() follows and
 * the next show() builds the content again. A tap on the shade outside the content and the back
 * key dismiss it unless the options say otherwise.
 */
public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout contentContainer;
    private boolean isShow;
    private boolean isCreated;
    private Lifecycle watchedLifecycle;
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (isShow) {
                isShow = false;
                if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            }
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        contentContainer = createContentContainer(context);
        addView(contentContainer, createContentLayoutParams());
        contentContainer.setClickable(true);
        setBackgroundColor(0x7F000000);
        setClickable(true);
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setFocusableInTouchMode(true);
    }

    FrameLayout createContentContainer(Context context) {
        return new FrameLayout(context);
    }

    FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /** Called by show() once the popup's host view is known and before the popup is added to it. */
    void beforeShow(ViewGroup host) {
    }

    private android.app.Dialog dialog;

    /** XPopup shows each popup in a full-screen dialog; here it stays a window that is never shown. */
    public android.app.Dialog getDialog() {
        if (dialog == null) dialog = new android.app.Dialog(getContext());
        return dialog;
    }

    /** The layout inflated into the popup on first show; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once the content is built and the popup is on screen. */
    protected void onCreate() {
    }

    /** Called each time the popup has been dismissed, before any onDestroy(). */
    protected void onDismiss() {
    }

    /** Called when the popup is destroyed (dismissed with isDestroyOnDismiss, or its activity ends). */
    protected void onDestroy() {
    }

    /** The container that holds the popup's content. */
    public FrameLayout getPopupContentView() {
        return contentContainer;
    }

    public boolean isShow() {
        return isShow;
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::show);
            return this;
        }
        if (isShow) return this;
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) return this;
        ViewGroup host = activity.findViewById(android.R.id.content);
        if (host == null) return this;
        if (!isCreated) {
            int layoutId = getImplLayoutId();
            if (layoutId != 0) LayoutInflater.from(getContext()).inflate(layoutId, contentContainer, true);
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        beforeShow(host);
        host.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        isShow = true;
        requestFocus();
        if (!isCreated) {
            isCreated = true;
            if (activity instanceof LifecycleOwner) {
                watchedLifecycle = ((LifecycleOwner) activity).getLifecycle();
                watchedLifecycle.addObserver(lifecycleObserver);
            }
            onCreate();
        }
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::dismiss);
            return;
        }
        if (!isShow) return;
        isShow = false;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) destroy();
    }

    private void destroy() {
        if (!isCreated) return;
        isCreated = false;
        if (watchedLifecycle != null) {
            watchedLifecycle.removeObserver(lifecycleObserver);
            watchedLifecycle = null;
        }
        onDestroy();
        contentContainer.removeAllViews();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (isShow && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
