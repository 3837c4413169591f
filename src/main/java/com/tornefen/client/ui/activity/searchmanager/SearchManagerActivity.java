/*
 * Lets the user filter a list of loan managers, handed in through the launching intent, by company
 * name, and open the user detail screen for a tapped manager. initView copies the "data" extra
 * into allManagers, which stays the full, unfiltered source. Each tap on the search menu item runs
 * filterManagers, which builds a subset from allManagers and hands it to showManagers.
 * showManagers copies that subset into nearbyManagers, the list the adapter renders. The list
 * stays empty until the first search, and item positions refer to the last result shown.
 */
package com.tornefen.client.ui.activity.searchmanager;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tornefen.basic.client.dto.LoanManagerLoactionDTO;
import com.tornefen.client.R;
import com.tornefen.client.adapter.NearbyManagerAdapter;
import com.tornefen.client.base.BaseActivity;
import com.tornefen.client.databinding.SearchManagerBinding;
import com.tornefen.core.databinding.LoadingBinding;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jiahuaandroid.basetools.adapter.recyclerview.MultiItemTypeAdapter;
import com.jiahuaandroid.basetools.adapter.recyclerview.wrapper.LoadMoreWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

@Route(path = "/client/SearchManager")
public class SearchManagerActivity extends BaseActivity<SearchManagerPresenterImpl> implements SearchManagerContract.SearchManagerView{



    private SearchManagerBinding binding;

  private NearbyManagerAdapter adapter;

  private LoadingBinding helper;

  /**
   * The list the adapter was built with; showManagers refills this same object in place so the
   * adapter keeps seeing the current result.
   */
  private List<LoanManagerLoactionDTO> nearbyManagers;

  /**
   * Full set of managers from the intent extra; never shown directly, only read by filterManagers
   * as the source for each search.
   */
  private List<LoanManagerLoactionDTO> allManagers;


  private boolean loading = false;

  private LoadMoreWrapper loadMoreWrapper;

    @Override
    protected void setupComponent() {
        createComponent().inject(this);
    }

    @Override
    protected View createContentView() {
        binding= DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.client_activity_search_manager, null, false);
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setSwipeColor(binding.srlRoot);
        binding.toolbar.setNavigationIcon(R.mipmap.core_ic_arrow_back_white_24dp);
        binding.toolbar.inflateMenu(R.menu.client_menu_search_text);
        // Pull-to-refresh is switched off, so the list only changes through searching.
        binding.srlRoot.setEnabled(false);
    }

    @Override
    protected void initView() {
        super.initView();
        nearbyManagers = new ArrayList<>();
        allManagers = new ArrayList<>();
        adapter = new NearbyManagerAdapter(activity,R.layout.client_item_nearby_manager,nearbyManagers);
        loadMoreWrapper = new LoadMoreWrapper(adapter);
        // One span in orientation 1 (StaggeredGridLayoutManager.VERTICAL) lays the items out as a
        // plain single-column vertical list.
        binding.rvContent.setLayoutManager(new StaggeredGridLayoutManager(1,1));
        binding.rvContent.setAdapter(adapter);

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            allManagers.clear();
            try {
                if(bundle.getSerializable("data")!=null){
                    // The extra is cast to ArrayList without a check; an extra of another type
                    // throws ClassCastException, which the catch below logs, leaving allManagers
                    // empty.
                    allManagers.addAll((ArrayList)bundle.getSerializable("data"));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

    }



    @Override
    protected void initEvents() {
        super.initEvents();
        // Both toolbar subscriptions are tied to the activity lifecycle via bindToLifecycle, and
        // any error goes to onError.
        RxToolbar.navigationClicks(binding.toolbar).compose(bindToLifecycle()).subscribe(m -> onBackPressedSupport(), onError);
        RxToolbar.itemClicks(binding.toolbar).compose(bindToLifecycle()).filter(menu -> menu.getItemId()==R.id.search).subscribe(m -> filterManagers(), onError);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                openUserDetail(position);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void openUserDetail(int position){
        // Indexes nearbyManagers, the shown list, not allManagers, so position 2 after a search
        // means the third filtered match.
        ARouter.getInstance().build("/im/UserDetails").withObject("friendId", nearbyManagers.get(position).getUserId()).navigation();
    }

    // Shows only the managers whose company name contains the search text
    private void filterManagers() {
          List<LoanManagerLoactionDTO> datas = new ArrayList<>();
        // Pattern.quote makes the trimmed text match literally, so "a.b" finds only the exact text
        // "a.b" and not "axb"; matching is case-sensitive, and empty text matches every company
        // name.
        Pattern pattern = Pattern.compile(Pattern.quote(binding.etSearch.getText().toString().trim()));
        for (LoanManagerLoactionDTO data:allManagers) {
            // A manager with a null or empty company name is never included, even when the search
            // text is empty.
            if (!TextUtils.isEmpty(data.getCompanyName()) && pattern.matcher(data.getCompanyName()).find()) {
                datas.add(data);
            }
        }
       showManagers(datas);
    }


    private void showManagers(List<LoanManagerLoactionDTO> list) {
          // Clearing and refilling the shared list, then calling notifyDataSetChanged, replaces
          // the whole shown result at once.
          nearbyManagers.clear();
          nearbyManagers.addAll(list);
          adapter.notifyDataSetChanged();
    }

}
