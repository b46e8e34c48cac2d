/*
 * Shows the privacy policy screen by inflating a fixed layout, with no data loading or listeners;
 * all of the content comes from the privacy_policy layout resource.
 */
package latest.navratri.garba.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.latest.navratri.garba.R;

import kr.pe.burt.android.lib.fragmentnavigationcontroller.AndroidFragment;

public class PrivacyPolicyFragment extends AndroidFragment {
    @Override
    protected View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.privacy_policy, viewGroup, false);
    }
}
