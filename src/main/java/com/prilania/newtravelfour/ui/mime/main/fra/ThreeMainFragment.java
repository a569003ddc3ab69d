/*
 * Shows wallpapers of type "旅游" from the local database in a three-column grid, alongside a native
 * ad container. getData loads the list on an IO thread and hands it to the adapter on the main
 * thread. Tapping a wallpaper opens WallpaperDetailActivity. initView creates the adapter, so it
 * must run before bindEvent sets the click listener on it.
 */
package com.prilania.newtravelfour.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SizeUtils;
import com.swmcqyf.mxnt.R;
import com.viterbi.basecore.AdManager;
import com.viterbi.basecore.PageKeys;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.GridSpacesItemDecoration;
import com.prilania.newtravelfour.dao.DatabaseManager;
import com.prilania.newtravelfour.databinding.FraMainThreeBinding;
import com.prilania.newtravelfour.entitys.WallpaperEntity;
import com.prilania.newtravelfour.ui.adapter.WallpaperListAdapter;
import com.prilania.newtravelfour.ui.wallpaper.WallpaperDetailActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

/**
 * 三
 */
public class ThreeMainFragment extends BaseFragment<FraMainThreeBinding, BasePresenter> {


    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    /**
     * This field is assigned in initView and stays null until then.
     */
    WallpaperListAdapter adapter;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener<WallpaperEntity>() {
            @Override
            public void onItemClick(View itemView, int pos, WallpaperEntity item) {
                Intent intent = new Intent(mContext, WallpaperDetailActivity.class);
                // Both the URL alone and the whole entity are sent, under "url" and "data".
                intent.putExtra("url", item.getUrl());
                intent.putExtra("data", item);
                startActivity(intent);
            }
        });
    }

    public void getData() {
        Observable.create(new ObservableOnSubscribe<List<WallpaperEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<WallpaperEntity>> emitter) throws Throwable {
                // requireContext is called on the IO thread, and it throws if the fragment is
                // detached. Observable.create routes that exception to onError instead of letting
                // it escape.
                List<WallpaperEntity> wallpapers = DatabaseManager.getInstance(requireContext().getApplicationContext()).getWallpaperEntityDao().queryByType("旅游");
                emitter.onNext(wallpapers);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<WallpaperEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<WallpaperEntity> list) {
                // This runs on the main thread because of observeOn, so the adapter can be updated
                // directly.
                adapter.addAllAndClear(list);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Failures are only logged, and the grid keeps its previous contents.
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The decoration uses the same span count of three as the layout manager, with 10 dp
        // spacing converted to pixels.
        binding.rv.addItemDecoration(new GridSpacesItemDecoration(3, SizeUtils.dp2px(10), false));
        adapter = new WallpaperListAdapter(mContext, null, R.layout.layout_wallpaper_list_item);
        binding.rv.setAdapter(adapter);
        // A native ad is placed into the container view from the layout.
        AdManager.getInstance().showNativeAd(getActivity(),binding.container);

    }

    /**
     * No clicks are handled here; item taps go through the adapter's listener instead.
     */
    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the page ad for this tab, while the wallpaper list is loaded only
        // by getData.
        AdManager.getInstance().showPageAd(getActivity(),PageKeys.PAGE_THREE);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_three;
    }
}
