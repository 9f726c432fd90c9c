/*
 * Click handler for the "more" tile that the grid adapter places last: it opens the option list
 * activity with isExtends set to true.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.zhui.client3107867.OptionListActivity;
import cn.zhui.client3107867.main;

final class ExtendsClickListener
    implements android.view.View.OnClickListener
{

    ExtendsClickListener(ItemAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, OptionListActivity.class);
        intent.putExtra("isExtends", true);
        // The hideAccount value is read from the activity's page at click time, so a page must be
        // loaded by then.
        intent.putExtra("HideAccount", main.getActionPage(adapter.activity).hideAccount);
        adapter.activity.startActivity(intent);
    }

    private ItemAdapter adapter;
}
