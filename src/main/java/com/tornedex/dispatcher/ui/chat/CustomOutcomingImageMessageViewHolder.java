/*
 * Binds an outgoing image message to a ChatKit row, mirroring the incoming image holder. It runs
 * the base binding, streams the image URL through Glide into the inherited image view with a blur
 * placeholder and a spinner, and then sets the seen tint and the time text. Its progress and seen
 * views are cached at construction for reuse across binds.
 */
package com.tornedex.dispatcher.ui.chat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.tornedex.dispatcher.Dapplication;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.models.reqres.Messages;
import com.tornedex.dispatcher.utils.DateUtils;
import com.stfalcon.chatkit.messages.MessageHolders;

public class CustomOutcomingImageMessageViewHolder extends MessageHolders.OutcomingImageMessageViewHolder<Messages> {
    private ProgressBar progress;
    private ImageView seen;

    public CustomOutcomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.progress = itemView.findViewById(R.id.progress);
        this.seen = itemView.findViewById(R.id.seen);
    }

    @Override
    public void onBind(Messages message) {
        super.onBind(message);
        // A null URL skips the load entirely, leaving both the spinner and the image as they were.
        if (message.getImage_Url() != null) {
            progress.setVisibility(View.VISIBLE);
            Glide.with(Dapplication.instance)
                    .load(message.getImage_Url())
                    .placeholder(R.drawable.blur_image)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Both outcomes hide the spinner, and returning false leaves drawing
                            // the result or error to Glide itself.
                            progress.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(image);
        }

        // The seen icon turns green once a non-empty read time is set; a null or empty read time
        // gives grey, so every bind sets some tint.
        if (message.getReadTime()!=null&&!message.getReadTime().isEmpty()){
            seen.setColorFilter(ContextCompat.getColor(seen.getContext(), R.color.green));//set image color
        } else{
            seen.setColorFilter(ContextCompat.getColor(seen.getContext(), R.color.grey_60));//set image color
        }
        time.setTextColor(Dapplication.instance.getResources().getColor(R.color.grey_60));
        // The label is rewritten only for a non-empty send time, from DateUtils applied to the
        // label's current text.
        if(message.getSentAt() !=null&&!message.getSentAt().isEmpty())

            time.setText("\n \n"+" "+ DateUtils.INSTANCE.getDateINAMPM(time.getText().toString()));
        else time.setText("\n \n"+ " "+ null);
    }

    @Override
    protected Object getPayloadForImageLoader(Messages message) {
        return message;
    }
}
