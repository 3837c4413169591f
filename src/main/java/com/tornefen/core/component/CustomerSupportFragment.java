/*
 * Support-library Fragment that implements ISupportFragment by forwarding interface methods,
 * lifecycle callbacks and navigation helpers to one SupportFragmentDelegate built around this
 * fragment. Lifecycle overrides call the framework's super first and the delegate second, except
 * onDestroyView and onDestroy, which notify the delegate before super. Stack lookups that need no
 * delegate state go straight to SupportHelper with this fragment's own or child FragmentManager.
 * _mActivity caches the host activity for subclasses from onAttach onward.
 */
package com.tornefen.core.component;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.animation.Animation;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragmentDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * fragment基类
 */

public class CustomerSupportFragment extends Fragment implements ISupportFragment {
    /**
     * Created during field initialization, so it already exists when the first lifecycle callback
     * arrives; being final, the same delegate serves the whole life of the fragment.
     */
    final SupportFragmentDelegate mDelegate = new SupportFragmentDelegate(this);

    @Override
    public SupportFragmentDelegate getSupportDelegate() {
        return mDelegate;
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    /**
     * 处理回退事件
     *
     * @return
     */
    @Override
    public boolean onBackPressedSupport() {
        // The returned flag tells the caller whether this fragment consumed the back press.
        return mDelegate.onBackPressedSupport();
    }

    /************************************* Life Cycle ************************************************/

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // super runs first so the fragment is attached before the delegate records the activity.
        mDelegate.onAttach(activity);
        // Read back from the delegate rather than cast from the argument, so it matches what the
        // delegate stored.
        _mActivity = mDelegate.getActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super, with the same bundle, so the delegate sees an already created
        // fragment.
        mDelegate.onCreate(savedInstanceState);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Animation choice is left entirely to the delegate; super is not consulted.
        return mDelegate.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mDelegate.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The delegate writes its entries into the same outState after the framework's.
        mDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        mDelegate.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mDelegate.onPause();
    }

    @Override
    public void onDestroyView() {
        // Reverse of the creation order: the delegate is notified before super runs.
        mDelegate.onDestroyView();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Same order as onDestroyView: delegate first, then super.
        mDelegate.onDestroy();
        super.onDestroy();
    }

    /**
     * 隐藏软键盘
     */
    protected void hideSoftInput() {
        mDelegate.hideSoftInput();
    }

    /**
     * 显示软键盘
     *
     * @param view
     */
    protected void showSoftInput(final View view) {
        mDelegate.showSoftInput(view);
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        // Meant for the first fragment put into containerId; this short form leaves addToBack and
        // allowAnimation to the delegate's defaults.
        mDelegate.loadRootFragment(containerId, toFragment);
    }

    /**
     * 加载根Fragment, 即Activity内的第一个Fragment 或 Fragment内的第一个子Fragment
     *
     * @param containerId 容器id
     * @param toFragment  目标Fragment
     * @param addToBack
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBack, boolean allowAnimation) {
        mDelegate.loadRootFragment(containerId, toFragment, addToBack, allowAnimation);
    }

    /**
     * 加载多个同级根Fragment
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        // showPosition picks which of toFragments is shown after they are all loaded into the same
        // container.
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * show一个Fragment,hide另一个Fragment
     *
     * @param showFragment 需要show的Fragment
     * @param hideFragment 需要hide的Fragment
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    /**
     * show一个Fragment,hide栈顶Fragment
     */
    public void showHideFragment(ISupportFragment showFragment) {
        // This one-argument form hides whatever the delegate finds at the top of the stack.
        mDelegate.showHideFragment(showFragment);
    }

    /**
     * 启动目标Fragment
     *
     * @param toFragment
     */
    public void start(ISupportFragment toFragment) {
        mDelegate.start(toFragment);
    }

    /**
     * 以指定的启动模式启动Fragment
     *
     * @param toFragment
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        // launchMode takes the launch-mode constants declared by ISupportFragment.
        mDelegate.start(toFragment, launchMode);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        // requestCode comes back in the starter's onFragmentResult once the started fragment sets
        // a result through setFragmentResult.
        mDelegate.startForResult(toFragment, requestCode);
    }

    /**
     * 启动目标Fragment, 并将当前Fragment出栈
     *
     * @param toFragment
     */
    public void startWithPop(ISupportFragment toFragment) {
        mDelegate.startWithPop(toFragment);
    }

    /**
     * 替换Fragment
     *
     * @param toFragment
     * @param addToBack  是否addToBack
     */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBack) {
        mDelegate.replaceFragment(toFragment, addToBack);
    }

    /**
     * Pops the stack this fragment belongs to; popChild below pops the stack of its child
     * fragments.
     */
    public void pop() {
        mDelegate.pop();
    }

    public void popChild() {
        mDelegate.popChild();
    }

    /**
     * 出栈到目标fragment
     *
     * @param targetFragmentClass   目标fragment
     * @param includeTargetFragment 是否包含该fragment
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // With includeTargetFragment true the fragment of targetFragmentClass is removed as well;
        // with false it ends up on top.
        mDelegate.popTo(targetFragmentClass, includeTargetFragment);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        // The runnable runs after the pop transaction; the next overload also passes popAnim for
        // that pop.
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        // The popToChild overloads match popTo but act on the child fragment stack.
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable);
    }

    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        mDelegate.popToChild(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, popAnim);
    }

    /**
     * 得到位于栈顶Fragment
     */
    public ISupportFragment getTopFragment() {
        // Looks at the manager this fragment sits in; getTopChildFragment does the same with the
        // child manager.
        return SupportHelper.getTopFragment(getFragmentManager());
    }

    /**
     * 得到位于子栈栈顶的Fragment
     */
    public ISupportFragment getTopChildFragment() {
        return SupportHelper.getTopFragment(getChildFragmentManager());
    }

    /**
     * 获取位于栈顶fragment的前一个fragment
     */
    public ISupportFragment getPreFragment() {
        // Passes this fragment to SupportHelper, so the lookup is made relative to this fragment,
        // not to whatever is on top.
        return SupportHelper.getPreFragment(this);
    }

    /**
     * 查找栈内的fragment对象
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Searches only the manager this fragment is in; findChildFragment searches the child
        // manager instead.
        return SupportHelper.findFragment(getFragmentManager(), fragmentClass);
    }

    /**
     * 查找子fragment对象
     */
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getChildFragmentManager(), fragmentClass);
    }

    /**
     * 设置返回给上一个Fragment的结果
     *
     * @param resultCode 结果码
     * @param bundle     结果数据
     */
    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        // resultCode and bundle reach the starter's onFragmentResult along with the requestCode it
        // passed to startForResult.
        mDelegate.setFragmentResult(resultCode, bundle);
    }

    /**
     * 设置跳转动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // Subclasses override this to pick another animator; the default comes from the delegate.
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        mDelegate.onFragmentResult(requestCode, resultCode, data);
    }

    @Override
    public void onNewBundle(Bundle args) {
        // Receives the bundle that putNewBundle stored for this fragment.
        mDelegate.onNewBundle(args);
    }

    @Override
    public void putNewBundle(Bundle newBundle) {
        mDelegate.putNewBundle(newBundle);
    }

    /**
     * 入栈动画结束时调用
     */
    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        mDelegate.onEnterAnimationEnd(savedInstanceState);
    }

    /**
     * Fragment懒加载回调
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        // Override for setup that should wait until the delegate reports that the fragment is
        // first shown.
        mDelegate.onLazyInitView(savedInstanceState);
    }

    /**
     * Fragment的实际显示/隐藏回调
     */
    @Override
    public void onSupportVisible() {
        // The delegate derives real visibility from the onResume, onPause, onHiddenChanged and
        // setUserVisibleHint calls forwarded here.
        mDelegate.onSupportVisible();
    }

    @Override
    public void onSupportInvisible() {
        mDelegate.onSupportInvisible();
    }

    @Override
    public final boolean isSupportVisible() {
        // Final, so visibility can only be read from the delegate's tracked state.
        return mDelegate.isSupportVisible();
    }

    /**
     * 加入到队尾执行,即等动画执行完毕后执行
     */
    @Override
    public void enqueueAction(Runnable runnable) {
        mDelegate.enqueueAction(runnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // super runs first; the delegate then updates its visibility state from the new hidden
        // flag, which drives onSupportVisible and onSupportInvisible.
        mDelegate.onHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same pattern as onHiddenChanged, for pager-style visibility hints.
        mDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Set in onAttach from the delegate; it is null before the fragment is attached.
     */
    protected FragmentActivity _mActivity;
}
