/*
 * Shows NG class training items in a RecyclerView, seeded from the list passed to newInstance.
 * Per-class study time is fetched through the injected presenter and written back into adapter
 * rows by position. The footer refresh button and the RxBus scan-code event both call
 * loadClassList. It snapshots the current rows so loadNgClassListSuccess can copy progress onto
 * matching new rows by yunClassId. Study time is re-fetched at most once per ten minutes unless a
 * scan-code join just happened. The fragment is on the bus from view creation until onDestroyView.
 */
package com.normetix.quickngonline.business.course.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.navigation.RouteNavigator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.normetix.quickngonline.R;
import com.normetix.quickngonline.basic.RxBusHolder;
import com.normetix.quickngonline.basic.app.AppContext;
import com.normetix.quickngonline.basic.model.IHUDStatus;
import com.normetix.quickngonline.basic.view.BaseFragment;
import com.normetix.quickngonline.business.course.injection.DaggerCourseComponent;
import com.normetix.quickngonline.business.course.model.CourseUserViewModel;
import com.normetix.quickngonline.business.course.model.NGClassDetailViewModel;
import com.normetix.quickngonline.business.course.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.quickngonline.business.course.view.adapter.ClassItemAdapter;
import com.normetix.quickngonline.course.presenter.NgClassListPresenter;
import com.normetix.quickngonline.databinding.FragmentNgClassListBinding;
import com.normetix.quickngonline.util.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NgClassListFragment extends BaseFragment<FragmentNgClassListBinding> implements NgClassListView {

	/**
	 * Ten minutes in milliseconds: 1000 * 60 * 10 = 600000.
	 */
	private static final int REFRESH_LIST_LIMIT_TIME = 1000 * 60 * 10;
	/**
	 * Assigned by initDagger. It is null until onCreateViewInner has run the injection.
	 */
	NgClassListPresenter presenter;
	//记录点击刷新按钮的时间，在[REFRESH_LIST_LIMIT_TIME]内将不继续请求学习数据
	private long lastClickRefreshBtnTime = 0;
	private ClassItemAdapter classItemAdapter;
	/**
	 * Set by the scan-code event and cleared at the end of every list-success callback, so it
	 * bypasses the throttle for one reload only.
	 */
	private boolean scanCodeSuccess = false;
	/**
	 * Initial rows from newInstance. They seed the adapter and the first study-time requests.
	 */
	private List<MyNGClassTrainingSimpleViewModel> list;
	private List<MyNGClassTrainingSimpleViewModel> mList = new ArrayList<>();
	/**
	 * Snapshot of the adapter rows taken in loadClassList. It is used to carry progress over to
	 * the reloaded rows.
	 */
	private List<MyNGClassTrainingSimpleViewModel> beforeRefreshList = new ArrayList<>();
	/**
	 * Static, so once any instance has injected it stays true for the whole process.
	 */
	public static boolean hasInitDagger = false;

	public static NgClassListFragment newInstance(List<MyNGClassTrainingSimpleViewModel> list) {
		NgClassListFragment fragment = new NgClassListFragment();
		fragment.list = list;
		return fragment;
	}

	@Override
	protected void onCreateViewInner(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Paired with unregister in onDestroyView.
		RxBusHolder.getBus().register(this);
		// The adapter does not need the presenter. The study-time loop below does, so initDagger
		// must run before that loop.
		initAdapter();
		initDagger();
		if (ListUtils.isNotEmpty(this.list)) {
			for (MyNGClassTrainingSimpleViewModel simpleViewModel : list) {
				if (simpleViewModel.yunClassId != 0) {
					// indexOf returns the first element equal to this one, which gives the row
					// index the result is written back to.
					presenter.loadNgClassStudyTime(simpleViewModel.yunClassId, list.indexOf(simpleViewModel));
				}
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_ng_class_list;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		RxBusHolder.getBus().unregister(this);
	}

	private void initDagger() {
		DaggerCourseComponent.builder().appComponent(AppContext.getComponent()).baseModule(getBaseModule())
				.build()
				.inject(this);
		hasInitDagger = true;

	}

	public void onRefresh() {
		showProgressText(getString(R.string.normetix_recycler_loading), false);
		loadClassList();
	}

	private void initAdapter() {
		viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		classItemAdapter = new ClassItemAdapter();
		classItemAdapter.setNewData(this.list);
		viewBinding.recyclerView.setAdapter(classItemAdapter);

		View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_class_empty, null);
		// The adapter shows this view while its data is empty.
		classItemAdapter.setEmptyView(emptyView);

		//添加刷新按钮
		if (ListUtils.isNotEmpty(this.list)) {
			View footerView = LayoutInflater.from(getContext()).inflate(R.layout.view_class_list_refresh, null);
			footerView.findViewById(R.id.txt_refresh).setOnClickListener(v -> onRefresh());
			classItemAdapter.addFooterView(footerView);
		}

		//添加点击监听事件
		classItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				MyNGClassTrainingSimpleViewModel viewModel =
						classItemAdapter.getItem(position);
				classItemAdapter.globalClickAction(view, position, viewModel);
			}
		});

		classItemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				MyNGClassTrainingSimpleViewModel viewModel = classItemAdapter.getData().get(position);
				int classId = viewModel.yunClassId;
				int declareId =
						TextUtils.isEmpty(viewModel.declareId) ? 0 : Integer.valueOf(viewModel.declareId);
				jumpToClassDetailPage(classId,declareId);
			}
		});
	}

	private void jumpToClassDetailPage(int classId, int declareId) {
		// Routes to class_detail with the class id under extra_id and the declare id under
		// extra_data.
		Map<String,Object> dataMap = new HashMap<>();
		dataMap.put("extra_id",classId);
		dataMap.put("extra_data",declareId);
		RouteNavigator.navigate(getActivity(), "class_detail",dataMap);

	}


	public void loadClassList() {
		if (classItemAdapter != null) {
			// Taken before the request so the success callback can match old rows. If the adapter
			// is not built yet, the previous snapshot is kept.
			beforeRefreshList = classItemAdapter.getData();
		}
		presenter.loadNgClassList();
	}

	public void refreshClassList(List<MyNGClassTrainingSimpleViewModel> list) {
		// Only replaces the field after clearing the old list. The adapter is not updated here.
		if (ListUtils.isNotEmpty(this.list)) {
			this.list.clear();
		}
		this.list = list;
	}

	@Override
	public void loadNgClassListSuccess(List<MyNGClassTrainingSimpleViewModel> list) {
		dismissProgressText();
		// A null or empty result leaves the adapter showing its previous rows.
		if (ListUtils.isNotEmpty(list)) {
			classItemAdapter.setNewData(list);

			// Copies progress from the snapshot by yunClassId, so rows keep their values while the
			// throttle skips the re-fetch. If several old rows share an id, the last one wins.
			for (MyNGClassTrainingSimpleViewModel viewModel : list) {
				for (MyNGClassTrainingSimpleViewModel oldViewModel : beforeRefreshList) {
					if (viewModel.yunClassId == oldViewModel.yunClassId) {
						viewModel.studyProgress = oldViewModel.studyProgress;
						viewModel.classStudyHours = oldViewModel.classStudyHours;
						viewModel.classStudyDuration = oldViewModel.classStudyDuration;
					}
				}
			}

			mList = list;
			// Re-fetches after a scan-code join, on the first load, or more than ten minutes after
			// the last fetch. For example, a refresh five minutes after the last fetch keeps only
			// the copied values.
			if (scanCodeSuccess || lastClickRefreshBtnTime == 0 || (System.currentTimeMillis() - lastClickRefreshBtnTime) > REFRESH_LIST_LIMIT_TIME) {
				for (MyNGClassTrainingSimpleViewModel viewModel : mList) {
					int yunClassId = viewModel.yunClassId;
					if (yunClassId != 0) {
						presenter.loadNgClassStudyTime(yunClassId, mList.indexOf(viewModel));
					}
				}
				// The timestamp is stamped only when a fetch was issued, so the window counts from
				// the last actual fetch.
				lastClickRefreshBtnTime = System.currentTimeMillis();
			}


		}

		// Cleared even when the result was empty.
		scanCodeSuccess = false;
	}


	/**
	 * Delivered on the main thread. An empty message is ignored.
	 */
	@Subscribe(tags = @Tag("scan_code_join_class_success"), thread = EventThread.MAIN_THREAD)
	public void scanCodeJoinClassSuccess(String msg) {
		if (!TextUtils.isEmpty(msg)) {
			scanCodeSuccess = true;
			//扫码添加课程成功后,刷新把最新课程
			loadClassList();
		}
	}

	@Override
	public void loadDataFailed(String errorMsg) {
		dismissProgressText();
		showHUD(errorMsg, IHUDStatus.STATUS_ERROR);

	}

	@Override
	public void loadNgClassStudyTimeSuccess(CourseUserViewModel model, int position) {
		// The bounds check drops results whose position no longer exists, e.g. after the list was
		// replaced with a shorter one.
		if (classItemAdapter != null && position >= 0 && position < classItemAdapter.getData().size()) {
			// The hours value is stored in its String form.
			classItemAdapter.getData().get(position).classStudyHours = String.valueOf(model.classStudyHours);
			classItemAdapter.getData().get(position).classStudyDuration = model.classStudyDuration;
			classItemAdapter.getData().get(position).studyProgress = model.studyProgress;
			classItemAdapter.notifyItemChanged(position);
		}
	}

	@Override
	public void loadDeclareClassEvaluateStatusSuccess(NGClassDetailViewModel ngClassDetailViewModel, int position) {
		if (classItemAdapter != null) {
			// position must be a valid index into the adapter data, or get throws.
			classItemAdapter.getData().get(position).evaluateTitle = ngClassDetailViewModel.evaluateDesc;
			classItemAdapter.notifyItemChanged(position);
		}
	}
}
