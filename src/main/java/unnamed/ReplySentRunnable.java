/*
 * Runs on the page's handler after an accepted reply. It empties the comment input, unfocuses it
 * and hides the keyboard, then puts the new comment at the head of the latest replies. Finally it
 * switches the page to tab 0. An existing reply list is changed in place and its adapter notified;
 * a null or empty list gets a new list and a new adapter.
 */
package unnamed;

import android.view.View;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.WeShopDetailPageView;

import java.util.ArrayList;

final class ReplySentRunnable
  implements Runnable
{
  private ReplySendTask outer;
  private ReplySendResult item;

  ReplySentRunnable(ReplySendTask task, ReplySendResult item)
  {
    this.outer = task;
    this.item = item;
  }

  @Override
  public final void run()
  {
    WeShopDetailPageView.getCommentInput(this.outer.listener.view).setText("");
    WeShopDetailPageView.getInputMethodManager(this.outer.listener.view).hideSoftInputFromWindow(WeShopDetailPageView.getCommentInput(this.outer.listener.view).getWindowToken(), 0);
    WeShopDetailPageView.getCommentInput(this.outer.listener.view).setBackgroundResource(R.drawable.search_input_bg);
    WeShopDetailPageView.getCommentInput(this.outer.listener.view).clearFocus();
    // Both a null list and an empty one go to the else branch.
    if ((WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items != null) && (WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items.size() > 0))
    {
      // keep at most three entries, newest first
      if ((WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items.size() > 0) && (WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items.size() <= 2))
      {
        // With 1 or 2 entries nothing is dropped: [a, b] becomes [new, a, b].
        WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items.add(0, this.item.entry);
        WeShopDetailPageView.getReplyAdapter(this.outer.listener.view).notifyDataSetChanged();
      }
      else
      {
        // With 3 entries [a, b, c], the one at index 2 is removed before the new comment goes
        // first, giving [new, a, b].
        WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items.remove(2);
        WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items.add(0, this.item.entry);
        WeShopDetailPageView.getReplyAdapter(this.outer.listener.view).notifyDataSetChanged();
      }
    }
    else
    {
      WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items = new ArrayList();
      // The list is shown only once it holds its first entry.
      WeShopDetailPageView.getReplyListView(this.outer.listener.view).setVisibility(View.VISIBLE);
      WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items.add(this.item.entry);
      // A new adapter is built over the new list, because any earlier adapter would still hold the
      // list that was just replaced.
      WeShopDetailPageView.setReplyAdapter(this.outer.listener.view, new ReplyAdapter(this.outer.listener.view, WeShopDetailPageView.getDetail(this.outer.listener.view).replyPage.items));
      WeShopDetailPageView.getReplyListView(this.outer.listener.view).setAdapter(WeShopDetailPageView.getReplyAdapter(this.outer.listener.view));
    }
    // Tab 0 is chosen in both branches, after the list has been updated.
    this.outer.listener.view.setTab(0);
  }
}
