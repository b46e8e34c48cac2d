package kr.pe.burt.android.lib.fragmentnavigationcontroller;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the fragment navigation controller library (not served): a screen whose view is
 * what onCreateContentView returns, presented by a FragmentNavigationController.
 */
public abstract class AndroidFragment extends Fragment {
    FragmentNavigationController navigationController;

    public FragmentNavigationController getNavigationController() {
        return navigationController;
    }

    protected abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateContentView(inflater, container, savedInstanceState);
    }
}
