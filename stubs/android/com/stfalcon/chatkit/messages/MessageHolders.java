// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.messages;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.R;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.lang.reflect.Constructor;

/**
 * Which view holder class and layout draw each kind of row: text or image, incoming or outcoming
 * (a message is outcoming when its user id is the adapter's sender id). Date headers are built in
 * code.
 */
public class MessageHolders {

    static final int VIEW_TYPE_DATE_HEADER = 130;
    static final int VIEW_TYPE_TEXT_MESSAGE = 131;
    static final int VIEW_TYPE_IMAGE_MESSAGE = 132;

    private HolderConfig incomingText;
    private HolderConfig outcomingText;
    private HolderConfig incomingImage;
    private HolderConfig outcomingImage;

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        incomingText = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        outcomingText = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        incomingImage = new HolderConfig(holder, layout);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
        outcomingImage = new HolderConfig(holder, layout);
        return this;
    }

    /** Decides whether a message has a content type the app registered. */
    public interface ContentChecker<MESSAGE extends IMessage> {
        boolean hasContentFor(MESSAGE message, byte type);
    }

    /** Positive for incoming rows, negative for outcoming ones. */
    static int viewTypeOf(IMessage message, String senderId) {
        boolean outcoming = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        // No ContentChecker is consulted, so every message becomes a text or image row. ChatKit
        // also gives content types registered with registerContentType their own rows.
        boolean image = message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null;
        int type = image ? VIEW_TYPE_IMAGE_MESSAGE : VIEW_TYPE_TEXT_MESSAGE;
        return outcoming ? -type : type;
    }

    RecyclerView.ViewHolder create(ViewGroup parent, int viewType) {
        // The date header always uses this built-in holder. ChatKit lets the app replace its
        // holder and layout through the date-header config setters.
        if (viewType == VIEW_TYPE_DATE_HEADER) {
            return new DateHeaderViewHolder(parent);
        }
        HolderConfig config;
        switch (viewType) {
            case VIEW_TYPE_TEXT_MESSAGE:
                config = incomingText;
                break;
            case -VIEW_TYPE_TEXT_MESSAGE:
                config = outcomingText;
                break;
            case VIEW_TYPE_IMAGE_MESSAGE:
                config = incomingImage;
                break;
            default:
                config = outcomingImage;
                break;
        }
        // ChatKit's MessageHolders starts with a default holder and layout for all four message
        // kinds, so an unset config still draws. This stub has no defaults, so it throws on the
        // first row of any kind whose setter was not called.
        if (config == null) {
            throw new IllegalStateException("No holder configured for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        try {
            Constructor<? extends BaseMessageViewHolder<? extends IMessage>> constructor;
            try {
                constructor = config.holder.getDeclaredConstructor(View.class, Object.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view, null);
            } catch (NoSuchMethodException noPayload) {
                constructor = config.holder.getDeclaredConstructor(View.class);
                constructor.setAccessible(true);
                return constructor.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't create " + config.holder.getName(), e);
        }
    }

    private static final class HolderConfig {
        final Class<? extends BaseMessageViewHolder<? extends IMessage>> holder;
        final int layout;

        HolderConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout) {
            this.holder = holder;
            this.layout = layout;
        }
    }

    /** Base of every message row holder. */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {
        protected final Object payload;
        ImageLoader imageLoader;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public abstract void onBind(MESSAGE message);
    }

    /** Text row of a message from someone else: text, time and the author's avatar. */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView text;
        protected TextView time;
        protected ImageView userAvatar;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
            time = itemView.findViewById(R.id.messageTime);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
            bindAvatar(userAvatar, imageLoader, message);
        }
    }

    /** Text row of the current user's message: text and time. */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {
        protected TextView text;
        protected TextView time;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            text = itemView.findViewById(R.id.messageText);
            time = itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (text != null) {
                text.setText(message.getText());
            }
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
        }
    }

    /** Image row of a message from someone else: the image (through the ImageLoader), time, avatar. */
    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        protected ImageView image;
        protected TextView time;
        protected ImageView userAvatar;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
            time = itemView.findViewById(R.id.messageTime);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
            }
            bindAvatar(userAvatar, imageLoader, message);
        }

        /** Handed to the ImageLoader with the image URL. */
        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }

    /** Image row of the current user's message: the image (through the ImageLoader) and time. */
    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image> extends BaseMessageViewHolder<MESSAGE> {
        protected ImageView image;
        protected TextView time;

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
            time = itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) {
                time.setText(DateFormatter.format(message.getCreatedAt(), DateFormatter.Template.TIME));
            }
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), getPayloadForImageLoader(message));
            }
        }

        /** Handed to the ImageLoader with the image URL. */
        protected Object getPayloadForImageLoader(MESSAGE message) {
            return null;
        }
    }

    /** The avatar shows only when the user has one and there is a loader to draw it. */
    private static void bindAvatar(ImageView avatar, ImageLoader loader, IMessage message) {
        if (avatar == null) {
            return;
        }
        String url = message.getUser() != null ? message.getUser().getAvatar() : null;
        boolean shown = loader != null && url != null && !url.isEmpty();
        avatar.setVisibility(shown ? View.VISIBLE : View.GONE);
        if (shown) {
            loader.loadImage(avatar, url, null);
        }
    }

    /** A centred day label between the messages of two days. */
    static final class DateHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        DateHeaderViewHolder(ViewGroup parent) {
            super(new TextView(parent.getContext()));
            text = (TextView) itemView;
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    parent.getResources().getDisplayMetrics());
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setGravity(Gravity.CENTER);
            text.setPadding(padding, padding, padding, padding);
            text.setTextColor(0xFF8A8A8A);
        }
    }
}
