// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.messages;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.utils.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The rows of a MessagesList. Messages are kept newest first (row 0 is the newest, drawn at the
 * bottom by the reversed layout); after the last message of each day comes a header with that day,
 * so it shows above the day's messages. A message whose user id equals the sender id is the current
 * user's and uses the outcoming holders.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<MESSAGE> messages = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private final List<MESSAGE> selected = new ArrayList<>();
    private final SparseArray<OnMessageViewClickListener<MESSAGE>> viewClickListeners = new SparseArray<>();
    private OnLoadMoreListener loadMoreListener;
    private SelectionListener selectionListener;
    private DateFormatter.Formatter dateHeadersFormatter;
    RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    /** Called when the list is scrolled near its oldest message, to load older ones. */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }

    /** Told the number of selected messages whenever it changes. */
    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    /** Called when a registered view inside a message row is clicked. */
    public interface OnMessageViewClickListener<MESSAGE extends IMessage> {
        void onMessageViewClick(View view, MESSAGE message);
    }

    /** Adds a new message below the others; scroll moves the list to it. */
    public void addToStart(MESSAGE message, boolean scroll) {
        messages.add(0, message);
        refresh();
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Adds older messages above the others. The list is taken newest first; reverse says it is in
     * chronological order (oldest first) and must be turned round.
     */
    public void addToEnd(List<MESSAGE> older, boolean reverse) {
        List<MESSAGE> page = new ArrayList<>(older);
        if (reverse) {
            Collections.reverse(page);
        }
        messages.addAll(page);
        refresh();
    }

    /** Replaces the message with the same id; false if there is none. */
    public boolean update(MESSAGE message) {
        if (message == null) {
            return false;
        }
        for (int i = 0; i < messages.size(); i++) {
            String id = messages.get(i).getId();
            if (id != null && id.equals(message.getId())) {
                messages.set(i, message);
                refresh();
                return true;
            }
        }
        return false;
    }

    public void clear() {
        messages.clear();
        selected.clear();
        refresh();
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** A long press selects or deselects a message; while any is selected, a tap does too. */
    public void enableSelectionMode(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void registerViewClickListener(int viewId, OnMessageViewClickListener<MESSAGE> listener) {
        viewClickListeners.put(viewId, listener);
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
    }

    void onLoadMore(int page) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(page, messages.size());
        }
    }

    private void refresh() {
        items.clear();
        for (int i = 0; i < messages.size(); i++) {
            MESSAGE message = messages.get(i);
            items.add(message);
            Date day = message.getCreatedAt();
            boolean lastOfDay = i == messages.size() - 1
                    || !DateFormatter.isSameDay(day, messages.get(i + 1).getCreatedAt());
            if (lastOfDay && day != null) {
                items.add(day);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof Date) {
            return MessageHolders.VIEW_TYPE_DATE_HEADER;
        }
        return MessageHolders.viewTypeOf((IMessage) item, senderId);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holders.create(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder instanceof MessageHolders.DateHeaderViewHolder) {
            Date day = (Date) item;
            ((MessageHolders.DateHeaderViewHolder) holder).text.setText(dateHeadersFormatter != null
                    ? dateHeadersFormatter.format(day)
                    : DateFormatter.format(day, DateFormatter.Template.STRING_DAY_MONTH_YEAR));
            return;
        }
        final MESSAGE message = (MESSAGE) item;
        MessageHolders.BaseMessageViewHolder<MESSAGE> messageHolder = (MessageHolders.BaseMessageViewHolder<MESSAGE>) holder;
        messageHolder.imageLoader = imageLoader;
        holder.itemView.setSelected(selected.contains(message));
        messageHolder.onBind(message);
        for (int i = 0; i < viewClickListeners.size(); i++) {
            final OnMessageViewClickListener<MESSAGE> listener = viewClickListeners.valueAt(i);
            View view = holder.itemView.findViewById(viewClickListeners.keyAt(i));
            if (view != null) {
                view.setOnClickListener(v -> listener.onMessageViewClick(v, message));
            }
        }
        if (selectionListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                toggleSelection(message);
                return true;
            });
            holder.itemView.setOnClickListener(v -> {
                if (!selected.isEmpty()) {
                    toggleSelection(message);
                }
            });
        }
    }

    private void toggleSelection(MESSAGE message) {
        if (!selected.remove(message)) {
            selected.add(message);
        }
        notifyDataSetChanged();
        selectionListener.onSelectionChanged(selected.size());
    }
}
