/*
 * Binds an incoming image message to a ChatKit row. It runs the library's base binding, then loads
 * the image URL with Glide into the inherited image view while a spinner shows. It then tints the
 * seen icon by read state and restyles the time label. The progress and seen views are looked up
 * once in the constructor and reused on every bind.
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

public class CustomIncomingImageMessageViewHolder extends MessageHolders.IncomingImageMessageViewHolder<Messages> {

    private ProgressBar progress;
    private ImageView seen;
    private View onlineIndicator;

    public CustomIncomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.progress = itemView.findViewById(R.id.progress);
        this.seen = itemView.findViewById(R.id.seen);

    }

    @Override
    public void onBind(Messages message) {
        super.onBind(message);

        // With no image URL, no load starts and the spinner is not touched, so it keeps whatever
        // visibility the recycled row had.
        if (message.getImage_Url() != null) {
            progress.setVisibility(View.VISIBLE);
            // The blur placeholder fills the image view until Glide finishes or fails.
            Glide.with(Dapplication.instance)
                    .load(message.getImage_Url())
                    .placeholder(R.drawable.blur_image)
                    .listener(new RequestListener<Drawable>() {

                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            progress.setVisibility(View.GONE);
                            // Returning false lets Glide still place the image or error drawable
                            // in the target; the listener only hides the spinner, on success and
                            // failure alike.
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
        // The icon is green when a non-empty read time exists and grey otherwise; both branches
        // set a tint, so a recycled row never keeps the previous message's colour.
        if (message.getReadTime()!=null&&!message.getReadTime().isEmpty()){
            seen.setColorFilter(ContextCompat.getColor(seen.getContext(), R.color.green));//set image color
        } else{
            seen.setColorFilter(ContextCompat.getColor(seen.getContext(), R.color.grey_60));//set image color
        }
        time.setTextColor(Dapplication.instance.getResources().getColor(R.color.grey_60));
        // Only when a send time is present is the label rewritten, as two line breaks and a space
        // followed by the DateUtils result for the label's current text.
        if(message.getSentAt() !=null&&!message.getSentAt().isEmpty())
            time.setText("\n \n"+" "+ DateUtils.INSTANCE.getDateINAMPM(time.getText().toString()));
        else time.setText("\n \n"+ " "+ null);
    }

    @Override
    protected Object getPayloadForImageLoader(Messages message) {
        return message;
    }
}
