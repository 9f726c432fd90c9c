/*
 * Footer for XListView with a hint text and a spinner for loading more entries. It inflates the
 * footer layout and keeps the content, spinner and hint views. setState switches which of them are
 * visible, while the bottom margin and height of the content view are changed to pull the footer
 * up or collapse it. The listView argument is not stored.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zhui.client3107867.R;
import cn.zhui.client3107867.component.XListView;

public final class ListFooterView
        extends LinearLayout
{
    public ListFooterView(XListView listView, Context context)
    {
        super(context);
        this.context = context;
        LinearLayout layout = (LinearLayout)LayoutInflater.from(this.context).inflate(R.layout.xlistview_footer, null);
        addView(layout);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.contentView = layout.findViewById(R.id.xlistview_footer_content);
        this.spinnerView = layout.findViewById(R.id.xlistview_footer_spinner);
        this.statusText = ((TextView)layout.findViewById(R.id.xlistview_footer_hint_textview));
    }

    public final void setState(int state)
    {
        // Both views start hidden so each state turns on only what it needs: 1 shows the ready
        // text, 2 the spinner, 0 removes both from layout, and any other value shows the more
        // text.
        this.statusText.setVisibility(INVISIBLE);
        this.spinnerView.setVisibility(INVISIBLE);
        if (state == 1)
        {
            this.statusText.setVisibility(VISIBLE);
            this.statusText.setText(R.string.list_footer_ready);
        }
        else if (state == 2)
        {
            this.spinnerView.setVisibility(VISIBLE);
            // The text is left as it was, so the loading state keeps whatever hint the previous
            // state set.
            this.statusText.setVisibility(VISIBLE);
        }
        else if (state == 0)
        {
            this.statusText.setVisibility(GONE);
            this.spinnerView.setVisibility(GONE);
        }
        else
        {
            this.statusText.setVisibility(VISIBLE);
            this.statusText.setText(R.string.list_footer_more);
        }
    }

    public final void setBottomMargin(int bottomMargin)
    {
        // A negative margin is ignored and the old margin stays.
        if (bottomMargin < 0)
        {
            return;
        }
        else
        {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.contentView.getLayoutParams();
            layoutParams.bottomMargin = bottomMargin;
            this.contentView.setLayoutParams(layoutParams);
            return;
        }
    }

    public final int getBottomMargin()
    {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.contentView.getLayoutParams();
        return layoutParams.bottomMargin;
    }

    public final void hide()
    {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.contentView.getLayoutParams();
        // A height of 0 collapses the content while the footer itself stays in the list; show
        // restores WRAP_CONTENT.
        layoutParams.height = 0;
        this.contentView.setLayoutParams(layoutParams);
    }

    public final void show()
    {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)this.contentView.getLayoutParams();
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        this.contentView.setLayoutParams(layoutParams);
    }

    private View contentView;
    private Context context;
    private TextView statusText;
    private View spinnerView;
}
