package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

/**
 * Stand-in for the fragment navigation controller library (not served): a stack of screens in one
 * container. The first screen presented is the root; each later one goes over the current one and
 * back (popFragment, or the back key) returns to the screen before.
 */
public class FragmentNavigationController {
    private final FragmentManager manager;
    private final int containerId;
    private Bundle arguments;

    public FragmentNavigationController(FragmentManager manager, int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void presentFragment(AndroidFragment fragment) {
        fragment.navigationController = this;
        FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment);
        if (manager.findFragmentById(containerId) != null) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
        manager.executePendingTransactions();
    }

    /** Returns to the screen before; false at the root. */
    public boolean popFragment() {
        return manager.popBackStackImmediate();
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
