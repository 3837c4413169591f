/*
 * Stand-in for the outside Fragmentation library (not served by any registry): an AppCompat
 * activity that loads root fragments into its containers, shows one of several, starts fragments
 * over the top one, and passes the back key to the shown fragments first. Only the members the
 * app calls.
 */
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    /** Loads the activity's first fragment, which may be any support fragment, into containerId. */
    public void loadRootFragment(int containerId, Fragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment, false);
    }

    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        SupportHelper.loadMultipleRoot(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        SupportHelper.showHide(getSupportFragmentManager(), showFragment, hideFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    /** Starts toFragment from the top fragment, which gets the result when toFragment goes. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        ISupportFragment top = SupportHelper.getTopFragment(getSupportFragmentManager());
        if (top != null) {
            top.getSupportDelegate().startForResult(toFragment, requestCode);
        } else {
            Fragment fragment = (Fragment) toFragment;
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment, fragment.getClass().getName())
                    .addToBackStack(fragment.getClass().getName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * The shown fragments, innermost first, may take the back key; else the last started fragment
     * is popped, and with none the activity finishes.
     */
    public void onBackPressedSupport() {
        if (dispatchBackPressed(getSupportFragmentManager())) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }

    private boolean dispatchBackPressed(FragmentManager fm) {
        ISupportFragment top = SupportHelper.getTopFragment(fm);
        if (top == null) {
            return false;
        }
        Fragment fragment = (Fragment) top;
        if (dispatchBackPressed(fragment.getChildFragmentManager())) {
            return true;
        }
        if (top.onBackPressedSupport()) {
            return true;
        }
        FragmentManager child = fragment.getChildFragmentManager();
        if (child.getBackStackEntryCount() > 0) {
            child.popBackStack();
            return true;
        }
        return false;
    }
}
