/*
 * Shows a list of promoted apps. The view inflates its layout, gives the RecyclerView a vertical
 * LinearLayoutManager and attaches a PromoAdapter built from MainActivity's static promoApps list.
 */
package latest.navratri.garba.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.latest.navratri.garba.R;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

import latest.navratri.garba.MainActivity;
import latest.navratri.garba.media.PromoAdapter;

public class MoreAppsFragment extends AndroidFragment {
    PromoAdapter adapter;
    RecyclerView recyclerView;
    View rootView;

    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.more_apps, viewGroup, false);
        this.recyclerView = this.rootView.findViewById(R.id.recMore);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));
        // The adapter gets the static list as it is when this view is built, so promoApps must
        // already be filled by then for anything to appear.
        this.adapter = new PromoAdapter(getActivity(), MainActivity.promoApps);
        this.recyclerView.setAdapter(this.adapter);
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
