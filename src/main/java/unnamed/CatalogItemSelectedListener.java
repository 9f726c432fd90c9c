/*
 * Links two selector fields of a form so that a choice reloads the options of the first one. The
 * picked position is looked up in secondSelector's options, firstSelector supplies the catalog id,
 * and a Catalog URL is built from the ActionView's action item and fetched on a worker thread. UI
 * changes go through the view's handler: a new adapter on success, the server message in a toast
 * on failure, and the exception message in a toast on any error.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import cn.zhui.client3107867.BaseActivity;
import cn.zhui.client3107867.R;
import cn.zhui.client3107867.view.ActionView;

import java.util.ArrayList;

/**
 * form表单spinner一级菜单选中事件判断监听
 */
public final class CatalogItemSelectedListener
  implements AdapterView.OnItemSelectedListener
{
    final ActionView view;
    private FieldHolder firstSelector;
    private FieldHolder secondSelector;

    public CatalogItemSelectedListener(ActionView actionView, FieldHolder firstSelector, FieldHolder secondSelector)
    {
        this.view = actionView;
        this.firstSelector = firstSelector;
        this.secondSelector = secondSelector;
    }

    /**
     * Picking an entry loads the matching options from the server on a worker thread, then refills
     * the first selector on the UI thread.
     */
    public final void onItemSelected(AdapterView adapterView, View itemView, final int position, long id)
    {
      new Thread(new Runnable() {
      public void run() {
        try
        {
          BaseActivity activity = ActionView.accessActivity(view);
          int zid = ActionView.accessActionItem(view).zid;
          int actionId = ActionView.accessActionItem(view).actionId;
          String catalogId = firstSelector.node.catalogId;
          // position indexes secondSelector's options, so the listener must sit on a spinner whose
          // entries match that list one for one.
          String cataValue = secondSelector.options.get(position).value;
          String sourceId = ActionView.accessActionItem(view).sourceId;
          String actionParam = ActionView.accessActionItem(view).actionParam;
          ActionItem actionItem = ActionView.accessActionItem(view);
          String serverUrl = UrlBuilder.getBaseUrl(activity, actionItem.hostType);
          // Example: ActionID 5, ZID 2 and catalog c1 give base + "/action/Catalog." + extension +
          // "?ActionID=5&ZID=2&CataLogID=c1" plus the common params; source id, value and action
          // param follow only when not null, and actionParam is appended as it is.
          String url = serverUrl + "/action/Catalog." + UrlBuilder.extension + "?ActionID=" + actionId + "&ZID=" + zid + "&CataLogID=" + catalogId + UrlBuilder.getCommonParams(activity);
          if (sourceId != null)
            url = url + "&SourceID=" + sourceId;
          if (cataValue != null)
            url = url + "&CataValue=" + cataValue;
          if (actionParam != null)
            url = url + actionParam;
          // The boolean passed alongside cacheTime is true only when cacheTime is zero or more.
          final CatalogResponse result = new CatalogResponse(HttpClient.request(activity, url, actionItem.cacheTime, actionItem.cacheTime >= 0, false));
          if (result.status.success)
          {
            // Only a Spinner widget is refilled; with any other widget a successful result is not
            // used.
            if ((firstSelector.widget instanceof Spinner))
            {
              view.handler.post(new Runnable() {
              public void run() {
              Spinner spinner = (Spinner)firstSelector.widget;
              int size = result.items.size();
              ArrayList options = firstSelector.options;
              // The options list is cleared and refilled in place, so holders of the same list see
              // the new entries, and labels keep the same order, so spinner position i matches
              // options entry i.
              options.clear();
              ArrayList labels = new ArrayList();
              for (int j = 0; j < size; j++)
              {
                options.add(result.items.get(j));
                labels.add(result.items.get(j).text);
              }
              ArrayAdapter adapter = new ArrayAdapter(ActionView.accessActivity(view), R.layout.spinner_item, labels.toArray(new String[0]));
              adapter.setDropDownViewResource(R.layout.spinner_item);
              spinner.setAdapter(adapter);
              }
              });
            }
          }
          else
            view.handler.post(new ShowToastRunnable(CatalogItemSelectedListener.this, result.status.message));
        }
        catch (Exception e)
        {
            view.handler.post(new ShowErrorRunnable(CatalogItemSelectedListener.this, e));
        }
      }
      }).start();
    }

  public final void onNothingSelected(AdapterView adapterView)
  {
  }
}
