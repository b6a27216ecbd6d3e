// Replacement of ChatKit (com.stfalcon.chatkit) for this app: only the members the app calls; not the
// library's code.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.models.IMessage;

/**
 * The message list: newest message at the bottom, and the adapter's load-more listener is called
 * when the list is scrolled up to within a few rows of its oldest message (once per page: again
 * only after the list has grown).
 */
public class MessagesList extends RecyclerView {

    private static final int THRESHOLD = 5;

    private OnScrollListener loadMore;

    public MessagesList(Context context) {
        super(context);
    }

    public MessagesList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessagesList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public <MESSAGE extends IMessage> void setAdapter(final MessagesListAdapter<MESSAGE> adapter) {
        final LinearLayoutManager layout = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        setLayoutManager(layout);
        setItemAnimator(new DefaultItemAnimator());
        adapter.layoutManager = layout;
        if (loadMore != null) {
            removeOnScrollListener(loadMore);
        }
        loadMore = new OnScrollListener() {
            private int page;
            private int countAtRequest = -1;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int count = layout.getItemCount();
                if (count < countAtRequest) {
                    countAtRequest = -1;
                }
                if (count == 0 || count == countAtRequest) {
                    return;
                }
                if (layout.findLastVisibleItemPosition() + THRESHOLD >= count - 1) {
                    countAtRequest = count;
                    adapter.onLoadMore(++page);
                }
            }
        };
        addOnScrollListener(loadMore);
        super.setAdapter(adapter);
    }
}
