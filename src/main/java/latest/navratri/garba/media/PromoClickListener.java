/*
 * Handles a tap on a promo row's button by opening either the item's own link or its Play Store
 * page.
 */
package latest.navratri.garba.media;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class PromoClickListener implements View.OnClickListener {

    final int position;
    final PromoAdapter adapter;

    PromoClickListener(PromoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context;
        Intent intent;
        // A link longer than one character takes priority; otherwise the package name drives a
        // store lookup.
        if(adapter.promoApps.get(position).getLink().length()>1){
            context = adapter.context;
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.promoApps.get(position).getLink()));
        }else{
            final String appPackageName = adapter.promoApps.get(position).getPackageName();
            try {
                // The market: scheme is tried first and returns on success; if no activity handles
                // it, control falls through to start the https store page below.
                adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                return;
            } catch (ActivityNotFoundException anfe) {
                context = adapter.context;
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            }
        }
        context.startActivity(intent);
    }
}
