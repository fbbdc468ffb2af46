/*
 * Hosts a card-service screen inside a CardServiceContainerView and swaps that container's single
 * child according to the state of an application. The card type and the take-card flag come from
 * the factory arguments, or from saved state on recreation, and onSaveInstanceState writes them
 * back. In take-card mode, initData shows the submit-success view at once. Otherwise it asks the
 * presenter to check for an existing application record. The checkUnfinished callbacks then choose
 * a layout from the record's status and applyStatus. The host passes the record id through setData
 * and the arrow position through updateArrowTargetPosition.
 */
package com.talvatro.tft.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.talvatro.tft.R;
import com.talvatro.tft.app.constants.CardServiceStatus;
import com.talvatro.tft.app.constants.CardServiceType;
import com.talvatro.tft.app.listener.ICardServiceFragment;
import com.talvatro.tft.di.component.DaggerCardServiceBasicComponent;
import com.talvatro.tft.di.module.CardServiceBasicModule;
import com.talvatro.tft.mvp.contract.CardServiceBasicContract;
import com.talvatro.tft.mvp.model.entity.ElderlyCard;
import com.talvatro.tft.mvp.model.entity.StudentCard;
import com.talvatro.tft.mvp.presenter.CardServiceBasicPresenter;
import com.talvatro.tft.mvp.ui.base.BaseAppFragment;
import com.talvatro.tft.mvp.ui.widget.CardServiceContainerView;
import com.jess.arms.di.component.AppComponent;

public class CardServiceBasicFragment extends BaseAppFragment<CardServiceBasicPresenter> implements
        ICardServiceFragment, CardServiceBasicContract.View {


    /**
     * Filled in by the binding class, so the fragment guards the uses that can happen before
     * binding.
     */
    @BindView(R.id.container_view)
    public CardServiceContainerView containerView;

    /**
     * Selects the layout and the presenter check; the code handles only OLD_CARD and STUDENT_CARD.
     */
    private CardServiceType type;
    /**
     * The record id received through setData and passed on to the progress screen.
     */
    private String id;
    /**
     * Stores the arrow position so that it can be applied later. If updateArrowTargetPosition runs
     * before the container is bound, initData applies the stored value.
     */
    private float targetArrowScreenX;
    private boolean isTakeCard = false;

    /**
     * type must be OLD_CARD or STUDENT_CARD, because the progress label is looked up on whichever
     * layout gets inflated.
     */
    private View initWithTakeCard() {
        View view = null;
        if (this.type == CardServiceType.OLD_CARD) {

            // The container is passed as parent only for layout params and is not attached, so the
            // caller must add the view.
            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_card_service_basic_old_card_submit_success, containerView, false);
        } else if (this.type == CardServiceType.STUDENT_CARD) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_card_service_basic_student_card_submit_success, containerView, false);
        }
        AppCompatTextView applyProgressTextView = view.findViewById(R.id.tv_apply_progress);
        // The tap closes the host activity and then opens the progress route with the current id
        // and type, using that activity as the navigation context.
        applyProgressTextView.setOnClickListener(view1 -> {
            if (getActivity() != null) {
                getActivity().finish();
                ARouter.getInstance().build("/Tft/cardApplyProgressDetails")
                        .withString("card_service_id", this.id)
                        .withSerializable("card_service_type", this.type)
                        .navigation(getActivity());
            }
        });


        return view;
    }

    /**
     * The take-card flag is left unset, so initView reads it as false and initData takes the
     * presenter path.
     */
    public static CardServiceBasicFragment newInstance(CardServiceType cardServiceType) {
        CardServiceBasicFragment cardServiceBasicFragment = new CardServiceBasicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card_service_type", cardServiceType);
        cardServiceBasicFragment.setArguments(bundle);
        return cardServiceBasicFragment;
    }

    public static CardServiceBasicFragment newTakeCardInstance(CardServiceType cardServiceType) {
        CardServiceBasicFragment cardServiceBasicFragment = new CardServiceBasicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("card_service_type", cardServiceType);
        // This flag makes initData skip the presenter and show the submit-success view directly.
        bundle.putBoolean("is_take_card", true);
        cardServiceBasicFragment.setArguments(bundle);
        return cardServiceBasicFragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Reapplies any arrow position that arrived before the view was bound.
        if (this.containerView != null) {
            containerView.setTarget(this.targetArrowScreenX);
        }
        if (isTakeCard) {
            View takeCardView = initWithTakeCard();
            // The container is cleared first so that it always holds at most one status view.
            this.containerView.removeAllViews();
            if (takeCardView != null) {
                this.containerView.addView(takeCardView);
            }
        } else {

            // Neither call changes the container here. Any other type leaves the container as
            // inflated.
            if (this.type == CardServiceType.OLD_CARD) {
                mPresenter.checkIsExsitedOldCardApplyRecord();
            } else if (this.type == CardServiceType.STUDENT_CARD) {
                mPresenter.checkIsExsitedStudentCardApplyRecord();
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Saved state takes priority over the arguments so a recreated fragment keeps its mode.
        // With neither available, type stays null and isTakeCard stays false.
        if (savedInstanceState != null) {

            this.type = (CardServiceType) savedInstanceState.getSerializable("card_service_type");
            this.isTakeCard = savedInstanceState.getBoolean("is_take_card", false);
        } else {

            Bundle arguments = getArguments();
            if (arguments != null) {

                this.type = (CardServiceType) arguments.getSerializable("card_service_type");
                this.isTakeCard = arguments.getBoolean("is_take_card", false);
            }
        }
        return inflater.inflate(R.layout.fragment_card_service_basic_container, container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("card_service_type", this.type);
        outState.putBoolean("is_take_card", this.isTakeCard);
    }

    @Override
    public void setData(Object data) {

        // A null value keeps the previous id. Any non-String value throws a ClassCastException.
        if (data != null) {
            id = (String) data;
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module that holds this view,
        // then injects the presenter into this fragment.
        DaggerCardServiceBasicComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .cardServiceBasicModule(new CardServiceBasicModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void updateArrowTargetPosition(float xInView) {
        this.targetArrowScreenX = xInView;
        if (this.containerView != null) {
            containerView.setTarget(this.targetArrowScreenX);
        }
    }

    @Override
    public void checkUnfinishedOlderCardResult(ElderlyCard elderlyCard) {
        // A null record leaves the container unchanged.
        if (elderlyCard == null) {
            return;
        }
        View statusView = null;
        // Under INFORMATION_AUDIT, only the applyStatus values "0" and "2" produce a view. Any
        // other value leaves statusView null.
        if (elderlyCard.getStatus().equals(CardServiceStatus.INFORMATION_AUDIT.getStatus())) {
            if (elderlyCard.getApplyStatus().equals("0")) {
                //申请中
                statusView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_card_service_basic_approvaling, containerView, false);
            } else if (elderlyCard.getApplyStatus().equals("2")) {
                //审批不通过
                statusView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_card_service_basic_approval_failed, containerView, false);
                String applyNote = elderlyCard.getApplyNote();
                TextView messageTextView = statusView.findViewById(R.id.tv_message);
                View knonwView = statusView.findViewById(R.id.btn_known);
                messageTextView.setText(applyNote);
                knonwView.setOnClickListener(view -> {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                });
            }
        } else if (elderlyCard.getStatus().equals(CardServiceStatus.WAITING_TO_TAKE_CARD.getStatus())) {
            //待取卡
            statusView = initWithTakeCard();
        }

        // The container is cleared even when no status matched, so an unrecognised status leaves
        // it empty.
        containerView.removeAllViews();
        if (statusView != null) {
            containerView.addView(statusView);
        }
    }

    @Override
    public void checkUnfinishedStudentCardResult(StudentCard studentCard) {
        // This call compiles only because StudentCard is assignable to ElderlyCard, so both card
        // kinds use the same status mapping.
        checkUnfinishedOlderCardResult(studentCard);
    }
}
