/*
 * Onboarding pager pieces. PageAdapter creates one CardHolder per page from item_onboard and fills
 * its title and description from two parallel string-resource arrays. setActive sets the page's
 * alpha.
 */
package onboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import authenticator.app.otp.authentication.fa.R;

/** One onboarding page; the page in view is shown at full strength, the next one dimmed. */
public final class CardHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView description;

    public CardHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_onboard, parent, false));
        this.title = itemView.findViewById(R.id.title);
        this.description = itemView.findViewById(R.id.description);
    }

    public final void setActive(boolean active) {
        // Alpha 1 for the active page and 0.5 otherwise; the caller decides which page is active.
        itemView.setAlpha(active ? 1f : 0.5f);
    }

    /** The onboarding pages, one holder each. */
    public static final class PageAdapter extends RecyclerView.Adapter<CardHolder> {
        private static final int[] TITLES = {R.string.onboard_title_1, R.string.onboard_title_2, R.string.onboard_title_3};
        /**
         * Parallel to TITLES: position i shows TITLES[i] and DESCRIPTIONS[i], so both arrays must
         * keep the same length.
         */
        private static final int[] DESCRIPTIONS = {R.string.onboard_content_1, R.string.onboard_content_2, R.string.onboard_content_3};

        @Override
        public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CardHolder(parent);
        }

        @Override
        public void onBindViewHolder(CardHolder holder, int position) {
            holder.title.setText(TITLES[position]);
            holder.description.setText(DESCRIPTIONS[position]);
        }

        @Override
        public int getItemCount() {
            // The page count comes from TITLES alone; with three entries, positions run 0 to 2.
            return TITLES.length;
        }
    }
}
