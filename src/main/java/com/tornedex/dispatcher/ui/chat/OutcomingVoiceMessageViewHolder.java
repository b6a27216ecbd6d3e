/*
 * Outgoing voice row built on ChatKit's outgoing text holder that plays the message's attachment
 * through the shared MediaPlayerService singleton. Each bind first syncs the button icon and
 * Lottie animation with whether the player is on this attachment. It then wires a click that
 * either stops playback or fetches a signed S3 URL and starts it, and player callbacks flip the
 * icon and animation back.
 */
package com.tornedex.dispatcher.ui.chat;

import android.view.View;
import android.widget.ImageButton;

import com.airbnb.lottie.LottieAnimationView;
import com.tornedex.dispatcher.AudioListener;
import com.tornedex.dispatcher.Dapplication;
import com.tornedex.dispatcher.MediaPlayerService;
import com.tornedex.dispatcher.R;
import com.tornedex.dispatcher.models.reqres.Messages;
import com.tornedex.dispatcher.service.AwsS3Service;
import com.tornedex.dispatcher.utils.DateUtils;
import com.stfalcon.chatkit.messages.MessageHolders;

public class OutcomingVoiceMessageViewHolder extends MessageHolders.OutcomingTextMessageViewHolder<Messages> {

    private final ImageButton audioPlayButton;
    private final LottieAnimationView audioAnimationView;
    
    public OutcomingVoiceMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        this.audioPlayButton = itemView.findViewById(R.id.audioPlayButton);
        this.audioAnimationView = itemView.findViewById(R.id.audioAnimationView);
    }

    @Override
    public void onBind(Messages message) {
        super.onBind(message);

        // Recycled rows must show the singleton's state: the end-trip icon and a running animation
        // mean this attachment is the one playing, and otherwise the row shows the play icon with
        // the animation stopped.
        if(MediaPlayerService.INSTANCE.isAlReadyPlaying(message.getAttachment())) {
            audioPlayButton.setImageResource(R.drawable.ic_end_trip);
            audioAnimationView.playAnimation();
        } else {
            audioPlayButton.setImageResource(R.drawable.ic_play_black);
            audioAnimationView.cancelAnimation();
        }

        audioPlayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Playback stops only when the player is running and on this attachment; a click
                // on any other row falls through and starts that row's audio.
                if(MediaPlayerService.INSTANCE.isPlaying() && MediaPlayerService.INSTANCE.isAlReadyPlaying(message.getAttachment())) {
                    audioPlayButton.setImageResource(R.drawable.ic_play_black);
                    audioAnimationView.cancelAnimation();
                    MediaPlayerService.INSTANCE.destroy();
                } else {
                    // Nothing plays until AwsS3Service delivers the signed URL through this
                    // callback.
                    AwsS3Service.INSTANCE.generateSignedUrl(message.getAttachment(), audioPlayButton.getContext(), new AwsS3Service.OnUrlGenerated() {
                        @Override
                        public void urlGenerated(String url) {
                            // The listener is set before playAudio, so this row's button and
                            // animation receive onPlaying and onCompleted for the new track.
                            MediaPlayerService.INSTANCE.setMediaListener(new AudioListener() {
                                @Override
                                public void onPlaying() {
                                    audioPlayButton.setImageResource(R.drawable.ic_end_trip);
                                    audioAnimationView.playAnimation();
                                }

                                @Override
                                public void onCompleted() {
                                    audioPlayButton.setImageResource(R.drawable.ic_play_black);
                                    audioAnimationView.cancelAnimation();
                                }
                            });
                            MediaPlayerService.INSTANCE.playAudio(url, message.getAttachment());
                        }


                    });
                }
            }
        });

        // The time label is handled as in the other chat rows and is rewritten only for a
        // non-empty send time.
        time.setTextColor(Dapplication.instance.getResources().getColor(R.color.grey_60));
        if(message.getSentAt() !=null&&!message.getSentAt().isEmpty())
            time.setText("\n \n"+" "+ DateUtils.INSTANCE.getDateINAMPM(time.getText().toString()));
        else time.setText("\n \n"+ " "+ null);
    }

}
