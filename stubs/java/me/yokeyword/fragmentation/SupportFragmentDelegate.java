/*
 * Stand-in for the outside Fragmentation library (not served by any registry): the part of a
 * support fragment that its lifecycle calls are passed to. It tracks when the fragment is really
 * shown to the user (not hidden, its parent shown, resumed), calls onLazyInitView the first time
 * and onSupportVisible/onSupportInvisible on each change, passes it on to shown child fragments,
 * runs the fragment's transactions (roots, start, pop, show/hide) and hands a result set by a
 * fragment started for result back to the fragment that started it when it goes.
 */
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragmentDelegate {
    private final ISupportFragment supportFragment;
    private final Fragment fragment;
    private FragmentActivity activity;
    private Bundle savedInstanceState;
    private boolean visible;
    private boolean lazyInitDone;
    private boolean invisibleWhenPaused;
    private FragmentAnimator fragmentAnimator;
    Bundle newBundle;
    private ISupportFragment resultTarget;
    private int requestCode;
    private int resultCode;
    private Bundle resultData;

    public SupportFragmentDelegate(ISupportFragment supportFragment) {
        this.supportFragment = supportFragment;
        this.fragment = (Fragment) supportFragment;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState) {
        this.savedInstanceState = savedInstanceState;
    }

    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Always null in this stub, so fragment transactions run without animations, unlike the
        // library, which answers from the FragmentAnimator.
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.savedInstanceState = savedInstanceState;
        }
        if (shouldBeVisible()) {
            dispatchSupportVisible(true);
        }
    }

    /**
     * Saves nothing here, unlike the library, which stores the fragment's hidden state so that a
     * restored fragment comes back hidden.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onResume() {
        if (invisibleWhenPaused && shouldBeVisible()) {
            invisibleWhenPaused = false;
            dispatchSupportVisible(true);
        }
    }

    public void onPause() {
        if (visible) {
            invisibleWhenPaused = true;
            dispatchSupportVisible(false);
        }
    }

    public void onDestroyView() {
        visible = false;
        lazyInitDone = false;
    }

    public void onDestroy() {
        if (resultTarget != null) {
            ISupportFragment target = resultTarget;
            resultTarget = null;
            target.onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    public void onHiddenChanged(boolean hidden) {
        if (fragment.isResumed()) {
            dispatchSupportVisible(!hidden && parentVisible());
        }
    }

    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (fragment.isResumed()) {
            dispatchSupportVisible(isVisibleToUser && !fragment.isHidden() && parentVisible());
        }
    }

    private boolean parentVisible() {
        Fragment parent = fragment.getParentFragment();
        return !(parent instanceof ISupportFragment) || ((ISupportFragment) parent).isSupportVisible();
    }

    private boolean shouldBeVisible() {
        return !fragment.isHidden() && fragment.getUserVisibleHint() && parentVisible();
    }

    private void dispatchSupportVisible(boolean toVisible) {
        if (toVisible == visible) {
            return;
        }
        visible = toVisible;
        if (toVisible) {
            if (!lazyInitDone) {
                lazyInitDone = true;
                supportFragment.onLazyInitView(savedInstanceState);
            }
            supportFragment.onSupportVisible();
        } else {
            supportFragment.onSupportInvisible();
        }
        if (fragment.isAdded()) {
            for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
                if (child instanceof ISupportFragment && child.isAdded() && !child.isHidden()
                        && child.getUserVisibleHint() && child.getView() != null) {
                    ((ISupportFragment) child).getSupportDelegate().dispatchSupportVisible(toVisible);
                }
            }
        }
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
        hideSoftInput();
    }

    public boolean isSupportVisible() {
        return visible;
    }

    public void onLazyInitView(Bundle savedInstanceState) {
    }

    public void onEnterAnimationEnd(Bundle savedInstanceState) {
    }

    public boolean onBackPressedSupport() {
        return false;
    }

    public void hideSoftInput() {
        View view = fragment.getView();
        if (activity != null && view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, false, true);
    }

    /**
     * allowAnimation is ignored here, while the library uses it to play or skip the root's enter
     * animation.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnimation) {
        SupportHelper.loadRoot(fragment.getChildFragmentManager(), containerId, (Fragment) toFragment, addToBack);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRoot(fragment.getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportHelper.showHide(fragment.getChildFragmentManager(), showFragment, hideFragment);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        SupportHelper.showHide(fragment.getChildFragmentManager(), showFragment,
                SupportHelper.getTopFragment(fragment.getChildFragmentManager()));
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        SupportHelper.start(fragment, toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragmentDelegate to = toFragment.getSupportDelegate();
        to.resultTarget = supportFragment;
        to.requestCode = requestCode;
        start(toFragment);
    }

    public void startWithPop(ISupportFragment toFragment) {
        start(toFragment);
        // The library swaps this fragment for toFragment in one transaction, but here a start and
        // a separate pop of the top back-stack entry are queued.
        pop();
    }

    public void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
        Fragment to = (Fragment) toFragment;
        android.support.v4.app.FragmentTransaction ft = fragment.getFragmentManager().beginTransaction()
                .replace(fragment.getId(), to, to.getClass().getName());
        if (addToBack) {
            ft.addToBackStack(to.getClass().getName());
        }
        ft.commitAllowingStateLoss();
    }

    public void pop() {
        fragment.getFragmentManager().popBackStack();
    }

    public void popChild() {
        fragment.getChildFragmentManager().popBackStack();
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        SupportHelper.popTo(fragment.getFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        // popAnim is ignored in this stub, while the library plays it during the pop.
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popToChild(targetFragmentClass, includeTargetFragment, null);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        SupportHelper.popTo(fragment.getChildFragmentManager(), targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        // popAnim is ignored here too, unlike the library.
        popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        // An empty animator in this stub, while the library's default copies the host activity's
        // animator.
        return new FragmentAnimator();
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = supportFragment.onCreateFragmentAnimator();
        }
        return fragmentAnimator;
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    public void onNewBundle(Bundle args) {
    }

    public void putNewBundle(Bundle newBundle) {
        this.newBundle = newBundle;
    }

    public void enqueueAction(Runnable runnable) {
        // Posts to the main looper here, while the library queues the action behind its own
        // pending transactions.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
