/*
 * Lists promoted apps in a RecyclerView, each row showing a title, an image loaded with Glide and
 * one button. At bind time the package manager decides whether the button offers to open or to
 * download the app. A PromoClickListener holding this adapter and the row position handles the
 * tap, reading the adapter's context and list fields directly.
 */
package latest.navratri.garba.media;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.latest.navratri.garba.R;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.PromoViewHolder> {
    Context context;
    List<PromoApp> promoApps;
    PackageManager packageManager;

    public PromoAdapter(Context context, List<PromoApp> promoApps) {
        this.context = context;
        this.promoApps = promoApps;

        packageManager = context.getPackageManager();

    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed on the device,
     * so the catch turns that into false.
     */
    private boolean isAppInstalled(String packageName, PackageManager pm) {
        try {
            pm.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public PromoViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_more_apps, parent, false);
        return new PromoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PromoViewHolder holder, int position) {
        holder.titleView.setText(promoApps.get(position).getTitle());
        Glide.with(context).load(promoApps.get(position).getImage()).into(holder.imageView);
        // This is checked on every bind, so the label reflects the current install state each time
        // a row scrolls into view.
        if (isAppInstalled(promoApps.get(position).getPackageName(), packageManager)) {
            holder.openButton.setText("Open Application");
        } else {
            holder.openButton.setText(R.string.download);
        }
        // A new listener is made on each bind and captures this position; it looks the item up in
        // the list again when tapped.
        holder.openButton.setOnClickListener(new PromoClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        return promoApps.size();
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        Button openButton;
        TextView titleView;

        public PromoViewHolder(View itemView) {
            super(itemView);
            openButton = itemView.findViewById(R.id.downloadNow);
            imageView = itemView.findViewById(R.id.promoImg);
            titleView = itemView.findViewById(R.id.promoDesc);

        }
    }
}
