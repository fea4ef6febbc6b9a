package com.normetix.quickngonline.basic.view.jdselector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.model.SimpleValueViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Picker of tabCount levels shown as tabs over one list (e.g. country, province, city). Tab N
 * gets its list from the DataProvider with the id picked on tab N-1 (0 for the first tab). A pick
 * on a tab names the tab after the picked item, drops the picks of later tabs and opens the next
 * tab; the pick on the last tab, or a pick whose next tab gets an empty list, hands all picks to
 * the SelectedListener, one entry per tab (an empty one for each tab left without a pick). A tab
 * already picked can be clicked to pick again.
 */
public class Selector extends LinearLayout {

    private final int tabCount;
    private final TextView txtTitle;
    private final LinearLayout llayoutTabs;
    private final ProgressBar progressBar;
    private final ListView listView;
    private final TextView[] tabViews;
    private final List<List<ISelectAble>> tabDatas = new ArrayList<>();
    private final int[] selectedIndexes;

    private int currentTab;
    private int requestSeq;
    private DataProvider dataProvider;
    private SelectedListener selectedListener;

    public Selector(Context context, int tabCount, String title) {
        super(context);
        this.tabCount = tabCount;
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_jd_selector, this, true);
        txtTitle = (TextView) findViewById(R.id.txt_selector_title);
        llayoutTabs = (LinearLayout) findViewById(R.id.llayout_selector_tabs);
        progressBar = (ProgressBar) findViewById(R.id.progress_selector);
        listView = (ListView) findViewById(R.id.list_selector);
        txtTitle.setText(title);

        tabViews = new TextView[tabCount];
        selectedIndexes = new int[tabCount];
        for (int i = 0; i < tabCount; i++) {
            final int tab = i;
            TextView tabView = (TextView) LayoutInflater.from(context).inflate(R.layout.item_jd_selector_tab, llayoutTabs, false);
            tabView.setOnClickListener(v -> showTab(tab));
            llayoutTabs.addView(tabView);
            tabViews[i] = tabView;
            tabDatas.add(null);
            selectedIndexes[i] = -1;
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onItemPicked(position);
            }
        });
        updateTabs();
    }

    public void setDataProvider(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        requestData(0, 0);
    }

    public void setSelectedListener(SelectedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    private void requestData(final int tab, int parentId) {
        currentTab = tab;
        tabDatas.set(tab, null);
        selectedIndexes[tab] = -1;
        updateTabs();
        showList(tab);
        if (dataProvider == null) {
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        final int seq = ++requestSeq;
        dataProvider.provideData(tab, parentId, new DataProvider.DataReceiver() {
            @Override
            public void send(List<ISelectAble> data) {
                onDataReceived(tab, seq, data);
            }
        });
    }

    private void onDataReceived(int tab, int seq, List<ISelectAble> data) {
        // Only the answer to the latest request counts, and only once; a late answer to an
        // earlier request (a pick that has since changed) is dropped.
        if (seq != requestSeq || tabDatas.get(tab) != null) {
            return;
        }
        List<ISelectAble> list = data == null ? new ArrayList<ISelectAble>() : data;
        if (list.isEmpty() && tab > 0) {
            // Nothing below the last pick: the picks so far are the result.
            tabDatas.set(tab, list);
            currentTab = tab - 1;
            updateTabs();
            showList(currentTab);
            notifySelected(tab - 1);
            return;
        }
        tabDatas.set(tab, list);
        if (tab == currentTab) {
            showList(tab);
        }
    }

    private void onItemPicked(int position) {
        int tab = currentTab;
        List<ISelectAble> list = tabDatas.get(tab);
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        selectedIndexes[tab] = position;
        for (int i = tab + 1; i < tabCount; i++) {
            tabDatas.set(i, null);
            selectedIndexes[i] = -1;
        }
        if (tab + 1 < tabCount) {
            requestData(tab + 1, list.get(position).getId());
        } else {
            updateTabs();
            showList(tab);
            notifySelected(tab);
        }
    }

    private void notifySelected(int lastTab) {
        if (selectedListener == null) {
            return;
        }
        ArrayList<ISelectAble> result = new ArrayList<>();
        for (int i = 0; i < tabCount; i++) {
            result.add(i <= lastTab ? tabDatas.get(i).get(selectedIndexes[i]) : new SimpleValueViewModel(0, "", ""));
        }
        selectedListener.onAddressSelected(result);
    }

    /**
     * Shows a tab that has been reached (tabs after the first unpicked one are hidden).
     */
    private void showTab(int tab) {
        currentTab = tab;
        updateTabs();
        showList(tab);
    }

    private void showList(int tab) {
        List<ISelectAble> list = tabDatas.get(tab);
        SelectAdapter adapter = new SelectAdapter(list == null ? new ArrayList<ISelectAble>() : list);
        adapter.setSelectedIndex(selectedIndexes[tab]);
        listView.setAdapter(adapter);
        if (selectedIndexes[tab] >= 0) {
            listView.setSelection(selectedIndexes[tab]);
        }
        progressBar.setVisibility(list == null && dataProvider != null ? View.VISIBLE : View.GONE);
    }

    /**
     * A picked tab shows the name of its pick; the first unpicked tab shows "请选择"; later tabs
     * are hidden. The current tab is highlighted.
     */
    private void updateTabs() {
        boolean reachedUnpicked = false;
        for (int i = 0; i < tabCount; i++) {
            TextView tabView = tabViews[i];
            List<ISelectAble> list = tabDatas.get(i);
            if (reachedUnpicked) {
                tabView.setVisibility(View.GONE);
                continue;
            }
            tabView.setVisibility(View.VISIBLE);
            if (list != null && selectedIndexes[i] >= 0) {
                tabView.setText(list.get(selectedIndexes[i]).getName());
            } else {
                tabView.setText(R.string.label_selector_please_select);
                reachedUnpicked = true;
            }
            tabView.setSelected(i == currentTab);
        }
    }
}
