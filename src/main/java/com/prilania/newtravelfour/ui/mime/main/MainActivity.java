/*
 * Main screen that hosts five tab pages in a ViewPager2, kept in step with five radio buttons.
 * initView builds the fragments and the buttons as two lists in the same order, so index i means
 * the same tab in both. Checking a button moves the pager; a page change checks the matching
 * button with its listener detached, so the two never loop. Swiping is disabled, so only the
 * buttons change pages. After the first layout the presenter loads initial data, and its
 * onInitDataComplete callback makes the first three fragments fetch their data.
 */
package com.prilania.newtravelfour.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.swmcqyf.mxnt.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.prilania.newtravelfour.databinding.ActivityMainBinding;
import com.prilania.newtravelfour.ui.mime.main.fra.FourMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.MyMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.OneMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.newtravelfour.ui.mime.main.fra.TwoMainFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainPresenterContract> implements MainView {


    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    /**
     * Indexed by page position in onPageSelected, so it must stay in the same order as
     * mFragmentList and the item numbers in onCheckedChangeListener.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();
        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        // The fourth fragment is held only in the list, with no field, so onInitDataComplete has
        // no reference to refresh it.
        mFragmentList.add(FourMainFragment.newInstance());
        mFragmentList.add(myFra);
        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbFour);
        radiobuttons.add(binding.rbMy);
        MainPager2Adapter adapter = new MainPager2Adapter(this, mFragmentList);
        // With five pages, a limit of 5 puts every page in range, so all are created and kept
        // alive instead of being rebuilt when switching tabs.
        binding.mainPage.setOffscreenPageLimit(5);
        binding.mainPage.setAdapter(adapter);
        // Swiping is turned off, so a tab can only change through a radio button or a
        // setCurrentItem call.
        binding.mainPage.setUserInputEnabled(false);
        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RadioButton button = radiobuttons.get(position);
                // Detaching the listener before setChecked stops onCheckedChangeListener from
                // calling setCurrentItem again for the page just selected; it is reattached right
                // after.
                button.setOnCheckedChangeListener(null);
                button.setChecked(true);
                button.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);

        binding.rbFour.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);
        // The presenter is created here, before the layout listener below can fire and call
        // presenter.loadInitData.
        createPresenter(new MainPresenter(this));

        //数据初始化，首次布局完成后执行一次
        binding.mainPage.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Global layout fires on every layout pass, so the listener removes itself first
                // to make the load run only once.
                binding.mainPage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                presenter.loadInitData(mContext);
            }
        });

        com.viterbi.basecore.CoreManager.getInstance().attach(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View view) {

    }

    /**
     * Maps each button id to its page index. Example: rb_three becoming checked calls
     * setCurrentItem(2).
     */
    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // Unchecking a button also fires this listener; only a button becoming checked moves
            // the pager.
            if (isChecked){
                switch (compoundButton.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_four:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(4);
                        break;
                }
            }
        }
    };

    @Override
    public void networkstateChange(boolean connected) {

    }

    /**
     * Only the first three pages are refreshed. Their fields are set in initView, which runs
     * before the layout pass that starts loading, so they are not null by the time this callback
     * arrives.
     */
    @Override
    public void onInitDataComplete() {
        //回调后刷新数据
        oneFra.getData();
        twoFra.getData();
        threeFra.getData();
    }
}
