/*
 * Stand-in for the outside Fragmentation library (not served by any registry): finds fragments
 * in a FragmentManager and runs the transactions that SupportActivity and SupportFragmentDelegate
 * share. Roots are added without a back stack entry; started fragments are added over the one
 * that started them, which is hidden, with a back stack entry named by their class.
 */
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

public class SupportHelper {

    /** The last added fragment that is shown, or null. */
    public static ISupportFragment getTopFragment(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && f.isAdded() && !f.isHidden()) {
                return (ISupportFragment) f;
            }
        }
        return null;
    }

    /** The fragment added before the given one in its FragmentManager, or null. */
    public static ISupportFragment getPreFragment(Fragment fragment) {
        if (fragment.getFragmentManager() == null) {
            return null;
        }
        List<Fragment> fragments = fragment.getFragmentManager().getFragments();
        for (int i = fragments.indexOf(fragment) - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return (ISupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fm, Class<T> fragmentClass) {
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.getClass() == fragmentClass) {
                return (T) f;
            }
        }
        return null;
    }

    static void loadRoot(FragmentManager fm, int containerId, Fragment fragment, boolean addToBack) {
        FragmentTransaction ft = fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName());
        if (addToBack) {
            ft.addToBackStack(fragment.getClass().getName()).commitAllowingStateLoss();
        } else {
            ft.commitNowAllowingStateLoss();
        }
    }

    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... tos) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < tos.length; i++) {
            Fragment fragment = (Fragment) tos[i];
            ft.add(containerId, fragment, fragment.getClass().getName());
            if (i != showPosition) {
                ft.hide(fragment);
            }
        }
        ft.commitNowAllowingStateLoss();
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != null) {
            ft.hide((Fragment) hide);
        }
        ft.commitAllowingStateLoss();
    }

    /** Adds to over from in from's container; from is hidden until to is popped. */
    static void start(Fragment from, ISupportFragment to, int launchMode) {
        FragmentManager fm = from.getFragmentManager();
        Fragment fragment = (Fragment) to;
        if (launchMode != ISupportFragment.STANDARD) {
            ISupportFragment existing = findFragment(fm, to.getClass());
            boolean reuse = existing != null
                    && (launchMode == ISupportFragment.SINGLETASK || existing == getTopFragment(fm));
            if (reuse) {
                Bundle newBundle = to.getSupportDelegate().newBundle;
                popTo(fm, to.getClass(), false, null);
                existing.onNewBundle(newBundle != null ? newBundle : fragment.getArguments());
                return;
            }
        }
        fm.beginTransaction()
                .add(from.getId(), fragment, fragment.getClass().getName())
                .hide(from)
                .addToBackStack(fragment.getClass().getName())
                .commitAllowingStateLoss();
    }

    static void popTo(FragmentManager fm, Class<?> targetClass, boolean includeTarget, Runnable after) {
        boolean onStack = false;
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            onStack |= targetClass.getName().equals(fm.getBackStackEntryAt(i).getName());
        }
        if (onStack) {
            fm.popBackStack(targetClass.getName(), includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        } else if (fm.getBackStackEntryCount() > 0) {
            // The target is a root: everything started over it goes.
            fm.popBackStack(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (after != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(after);
        }
    }
}
