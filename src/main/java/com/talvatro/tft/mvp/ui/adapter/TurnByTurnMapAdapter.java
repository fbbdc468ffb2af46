/*
 * Shows one transit route as a vertical list of legs in a RecyclerView. The constructor flattens
 * the route's BusStep list into mBusStepList, which always begins with a start marker row and ends
 * with an end marker row, with bus and walk legs in between. getItemViewType works out each row's
 * kind from its position and the item's bus flag, onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills it. For every walk, the bind step reads the neighbouring rows to name
 * the stations at both ends. Walk rows get a navigation button that passes two names and
 * coordinates to NavigationDialog. Bus rows toggle an expandable list of stops through ArrowClick,
 * which keeps its state in the holder's arrowExpend flag.
 */
package com.talvatro.tft.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.route.BusStep;
import com.talvatro.tft.R;
import com.talvatro.tft.app.utils.AMapUtil;
import com.talvatro.tft.mvp.model.entity.SchemeBusStep;
import com.talvatro.tft.mvp.ui.widget.dialog.CommonDialog;
import com.talvatro.tft.mvp.ui.widget.dialog.NavigationDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * This is a raw RecyclerView.Adapter, so onBindViewHolder receives the base ViewHolder and casts
 * it to a concrete holder. Those casts are valid only because getItemViewType and onBindViewHolder
 * apply the same position tests.
 */
public class TurnByTurnMapAdapter extends RecyclerView.Adapter {
    /**
     * View types are 0 for the start row, 1 for the end row, 2 for a bus leg and 3 for a walk leg.
     * onCreateViewHolder treats any value other than 0, 1 or 2 as a walk row.
     */
    public static final int ITEM_TYPE_HEADER = 0;
    public static final int ITEM_TYPE_BOTTOM = 1;
    public static final int ITEM_TYPE_CONTENT_BUS = 2;
    public static final int ITEM_TYPE_CONTENT_WALK = 3;

    /**
     * Used only to show the dialog for when no navigation app is available. It may be null, and in
     * that case the dialog is skipped.
     */
    private FragmentManager manager;

    private Context mContext;
    private NavigationDialog navigationDialog;
    /**
     * HH:mm formatter for first and last bus times, so a first bus at 6:05 is shown as 06:05. It
     * is built once and reused by every bus row bind.
     */
    private SimpleDateFormat simpleDateFormat;
    /**
     * Names shown in brackets on the start and end rows. They stay empty unless a non-empty name
     * is passed to setBusPaths.
     */
    private String startPoint = "";
    private String endPoint = "";
    /**
     * Flattened rows. Index 0 is the start marker, the last index is the end marker, and every row
     * in between is a bus leg or a walk leg. setBusPaths clears and rebuilds this list.
     */
    private List<SchemeBusStep> mBusStepList = new ArrayList<>();

    /**
     * Builds a click handler that captures the two names and the two coordinates. On click it asks
     * NavigationDialog.routeplanToNavi to plan the trip. When that call returns false, a message
     * dialog is shown, but only if a FragmentManager was supplied.
     */
    private View.OnClickListener navOnClick(final String sName, final String eName, final LatLng sLatLng, final LatLng eLatLng) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!navigationDialog.routeplanToNavi(sName, eName, sLatLng, eLatLng, 0)) {
                    if (manager != null) {
                        CommonDialog.getInstance().setContentText("没有可用导航软件！").setDefaultPositive().show(manager);
                    }
                }
            }
        };
    }

    public TurnByTurnMapAdapter(Context mContext, FragmentManager manager, List<BusStep> busPaths, String startPoint,
                                String endPoint) {
        this.mContext = mContext;
        this.manager = manager;
        simpleDateFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);
        // navigationDialog must exist before any navigation button can be clicked, because the
        // handlers from navOnClick call it without a null check.
        navigationDialog = new NavigationDialog(mContext, manager);
        // Builds the rows last, after the context, the manager and the formatter are set.
        setBusPaths(busPaths, startPoint, endPoint);
    }


    /**
     * 构建SchemeBusStep，方便后期进行数据类型区分
     *
     * @param busSteps path里的busSteps路段总集合
     */
    private void notifySchemeBusStep(List<BusStep> busSteps) {
        // The start marker is added first and filled in during the loop. Because the list holds
        // the same object, the later setWalk and setBusStep calls still reach that row. For
        // example, the steps [walk 300 m + bus A, walk 200 m + bus B, walk 150 m] give five rows:
        // start (walk 300 m), bus A, walk 200 m, bus B, end (walk 150 m).
        SchemeBusStep start = new SchemeBusStep(null);
        start.setStart(true);
        mBusStepList.add(start);

        // The end marker is created now but appended only after the loop, so it is always the last
        // row. A walk in the final step is attached to this marker instead of becoming a row of
        // its own.
        SchemeBusStep end = new SchemeBusStep(null);
        end.setEnd(true);
        SchemeBusStep schemeBusStep;
        // busSteps must not be null, and an empty list leaves only the two markers. The last-step
        // branch requires more than one step. With a single step, the i == 0 branch handles it, so
        // any walk goes to the start marker and never to the end marker.
        for (int i = 0; i < busSteps.size(); i++) {
            BusStep busStep = busSteps.get(i);
            // A walk is kept only when its distance is greater than zero, so a zero-length walk
            // produces nothing.
            if (i == 0) {
                //当第一个步骤是步行方式时
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    start.setWalk(true);
                    start.setBusStep(busStep);
                }
                //当第一个步骤是公交方式时
                if (busStep.getBusLine() != null) {
                    schemeBusStep = new SchemeBusStep(busStep);
                    schemeBusStep.setBus(true);
                    mBusStepList.add(schemeBusStep);
                }
            } else if (busSteps.size() > 1 && i == busSteps.size() - 1) {
                //当最后的步骤是步行方式时
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    end.setWalk(true);
                    end.setBusStep(busStep);
                }
                //当最后的步骤是公交方式时
                if (busStep.getBusLine() != null) {
                    schemeBusStep = new SchemeBusStep(busStep);
                    schemeBusStep.setBus(true);
                    mBusStepList.add(schemeBusStep);
                }
            } else {
                //当该步骤是步行方式时
                if (busStep.getWalk() != null && busStep.getWalk().getDistance() > 0) {
                    // A middle step that has both a walk and a bus line gives two rows that wrap
                    // the same BusStep, with the walk first. This places the walk between the
                    // previous bus and this one, which is what the walk row bind relies on when it
                    // reads its neighbours.
                    schemeBusStep = new SchemeBusStep(busStep);
                    schemeBusStep.setWalk(true);
                    mBusStepList.add(schemeBusStep);
                }
                //当该步骤是公交方式时
                if (busStep.getBusLine() != null) {
                    schemeBusStep = new SchemeBusStep(busStep);
                    schemeBusStep.setBus(true);
                    mBusStepList.add(schemeBusStep);
                }
            }
        }

        mBusStepList.add(end);
    }

    /**
     * 将传过来的集合放在这里显示
     *
     * @param busPaths   径路导航里面的集合
     * @param startPoint 起点站的名称
     * @param endPoint   终点站的名称
     */
    private void setBusPaths(List<BusStep> busPaths, String startPoint, String endPoint) {
        // A blank name keeps the previous value. On first use the field therefore stays empty, and
        // the row shows no bracketed name.
        if (!TextUtils.isEmpty(startPoint)) {
            this.startPoint = startPoint;
        }
        if (!TextUtils.isEmpty(endPoint)) {
            this.endPoint = endPoint;
        }
        //防止数据重复添加
        mBusStepList.clear();
        notifySchemeBusStep(busPaths);
    }

    @Override
    public int getItemCount() {
        // This is at least 2 for non-null input, because both markers are always present.
        return mBusStepList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position picks out the marker rows before isBus is checked, so the start and end markers
        // never become bus or walk rows, even when they carry a walk.
        if (position == 0) {
            return ITEM_TYPE_HEADER;
        } else if (position == mBusStepList.size() - 1) {
            return ITEM_TYPE_BOTTOM;
        } else if (mBusStepList.get(position).isBus()) {
            return ITEM_TYPE_CONTENT_BUS;
        } else {
            return ITEM_TYPE_CONTENT_WALK;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // These branches repeat the position tests of getItemViewType, which is what makes the
        // casts to the concrete holders valid.
        if (position == 0) {
            if (!TextUtils.isEmpty(startPoint)) {
                ((StartTurnByTurnMapHolder) holder).startPointTxt.setText("(" + startPoint + ")");
            }
            // The start row shows a walk summary only when the first step began with a walk. Here
            // mBusStepList.get(0) is the same row as position. Without a walk, the type icon is
            // made INVISIBLE, which keeps its space, and the walk layout is set to GONE.
            if (mBusStepList.get(0).isWalk()) {
                // The label is 步行 followed by the distance from AMapUtil.mToKm. The
                // AMapUtil.formatDateTime duration is added in brackets only when the duration is
                // positive.
                if (mBusStepList.get(position).getWalk().getDuration() > 0) {
                    ((StartTurnByTurnMapHolder) holder).startBusLineTxt.setText("步行" + AMapUtil.mToKm(mBusStepList.get(position)
                            .getWalk().getDistance()) + "(" + AMapUtil.formatDateTime(mBusStepList.get(position)
                            .getWalk().getDuration()) + ")");
                } else {
                    ((StartTurnByTurnMapHolder) holder).startBusLineTxt.setText("步行" + AMapUtil.mToKm(mBusStepList.get(position)
                            .getWalk().getDistance()));
                }
                // The navigation button needs the next row's departure station name as the label
                // for the walk's destination, plus both walk coordinates. If any of these is
                // missing, the button is hidden instead.
                if (mBusStepList.get(position + 1).getBusLine().getDepartureBusStation() != null
                        && mBusStepList.get(position + 1).getBusLine().getDepartureBusStation().getBusStationName() != null) {
                    // Both walk points are converted with AMapUtil.convertToLatLng, and startPoint
                    // is used as the origin name.
                    if (mBusStepList.get(position).getWalk().getOrigin() != null && mBusStepList.get
                            (position).getWalk().getDestination() != null) {
                        ((StartTurnByTurnMapHolder) holder).startBusLineNav.setOnClickListener
                                (navOnClick(startPoint, mBusStepList.get(position + 1).getBusLine().getDepartureBusStation().getBusStationName(),
                                        AMapUtil.convertToLatLng(mBusStepList.get(position)
                                                .getWalk().getOrigin()), AMapUtil.convertToLatLng(mBusStepList.get(position)
                                                .getWalk().getDestination())));
                    } else {
                        ((StartTurnByTurnMapHolder) holder).startBusLineNav.setVisibility(View.GONE);
                    }
                } else {
                    ((StartTurnByTurnMapHolder) holder).startBusLineNav.setVisibility(View.GONE);
                }
            } else {
                ((StartTurnByTurnMapHolder) holder).turnByTurnTypeStartImg.setVisibility(View.INVISIBLE);
                ((StartTurnByTurnMapHolder) holder).startBusLineLayout.setVisibility(View.GONE);
            }

        } else if (position == mBusStepList.size() - 1) {
            // The end row mirrors the start row. The walk summary comes from its own step. For
            // navigation, the previous row's arrival station is the origin name and endPoint is
            // the destination name.
            if (!TextUtils.isEmpty(endPoint)) {
                ((EndTurnByTurnMapHolder) holder).endPointTxt.setText("(" + endPoint + ")");
            }
            if (mBusStepList.get(position).isWalk()) {
                if (mBusStepList.get(position).getWalk().getDuration() > 0) {
                    ((EndTurnByTurnMapHolder) holder).busLineEndTxt.setText("步行" + AMapUtil.mToKm(mBusStepList.get(position)
                            .getWalk().getDistance()) + "(" + AMapUtil.formatDateTime(mBusStepList.get(position)
                            .getWalk().getDuration()) + ")");
                } else {
                    ((EndTurnByTurnMapHolder) holder).busLineEndTxt.setText("步行" + AMapUtil.mToKm(mBusStepList.get(position)
                            .getWalk().getDistance()));
                }
                // The previous row must provide an arrival station name. If it does not, or if the
                // walk coordinates checked next are missing, the navigation button is hidden.
                if (mBusStepList.get(position - 1).getBusLine().getArrivalBusStation() != null &&
                        mBusStepList.get(position - 1).getBusLine().getArrivalBusStation().getBusStationName() != null) {
                    if (mBusStepList.get(position).getWalk().getOrigin() != null &&
                            mBusStepList.get(position).getWalk().getDestination() != null) {
                        ((EndTurnByTurnMapHolder) holder).busLineEndNav
                                .setOnClickListener(navOnClick(mBusStepList.get(position - 1).getBusLine().getArrivalBusStation()
                                                .getBusStationName(), endPoint, AMapUtil.convertToLatLng(mBusStepList.get(position)
                                                .getWalk().getOrigin()), AMapUtil.convertToLatLng(mBusStepList.get
                                                (position).getWalk().getDestination())));
                    } else {
                        ((EndTurnByTurnMapHolder) holder).busLineEndNav.setVisibility(View.GONE);
                    }
                } else {
                    ((EndTurnByTurnMapHolder) holder).busLineEndNav.setVisibility(View.GONE);
                }
            } else {
                ((EndTurnByTurnMapHolder) holder).turnByTurnTypeEndImg.setVisibility(View.INVISIBLE);
                ((EndTurnByTurnMapHolder) holder).busLineEndLayout.setVisibility(View.GONE);
            }

        } else {
            // Middle rows are told apart by holder class instead of isBus. The two agree, because
            // the holder was created from this row's view type.
            if (holder instanceof WalkTurnByTurnMapHolder) {
                // Uses the same walk label format as the marker rows: distance always, and the
                // duration in brackets only when it is positive.
                if (mBusStepList.get(position).getWalk().getDuration() > 0) {
                    ((WalkTurnByTurnMapHolder) holder).startWalkLineTxt.setText("步行" + AMapUtil.mToKm(mBusStepList.get(position)
                            .getWalk().getDistance()) + "("
                            + AMapUtil.formatDateTime(mBusStepList.get(position).getWalk().getDuration()) + ")");
                } else {
                    ((WalkTurnByTurnMapHolder) holder).startWalkLineTxt.setText("步行" + AMapUtil.mToKm(mBusStepList.get(position)
                            .getWalk().getDistance()));
                }
                // A middle walk links the previous row's arrival station to the next row's
                // departure station. The button needs both names and both walk coordinates.
                if (mBusStepList.get(position - 1).getBusLine().getArrivalBusStation() != null &&
                        mBusStepList.get(position - 1).getBusLine().getArrivalBusStation().getBusStationName() != null &&
                        mBusStepList.get(position + 1).getBusLine().getDepartureBusStation() != null &&
                        mBusStepList.get(position + 1).getBusLine().getDepartureBusStation().getBusStationName() != null) {
                    // VISIBLE is set explicitly because a recycled walk holder may have had its
                    // button hidden by an earlier bind.
                    if (mBusStepList.get(position).getWalk().getOrigin() != null && mBusStepList.get(position)
                            .getWalk().getDestination() != null) {
                        ((WalkTurnByTurnMapHolder) holder).startWalkLineNav.setVisibility(View.VISIBLE);
                        ((WalkTurnByTurnMapHolder) holder).startWalkLineNav
                                .setOnClickListener(navOnClick(mBusStepList.get(position - 1).getBusLine().getArrivalBusStation()
                                        .getBusStationName(), mBusStepList.get(position + 1).getBusLine().getDepartureBusStation().getBusStationName
                                        (), AMapUtil.convertToLatLng(mBusStepList.get(position).getWalk().getOrigin()),
                                        AMapUtil.convertToLatLng(mBusStepList.get(position).getWalk().getDestination())));
                    } else {
                        ((WalkTurnByTurnMapHolder) holder).startWalkLineNav.setVisibility(View.GONE);
                    }
                } else {
                    ((WalkTurnByTurnMapHolder) holder).startWalkLineNav.setVisibility(View.GONE);
                }
            } else {
                // A null first bus line gives an empty type and therefore the bus icon. Only the
                // exact type 地铁线路 selects the metro icon.
                String busLineType = mBusStepList.get(position).getBusLines().get(0) != null ?
                        mBusStepList.get(position).getBusLines().get(0).getBusLineType() : "";
                if (busLineType.equals("地铁线路")) {
                    ((BusTurnByTurnMapHolder) holder).turnByTurnTypeImg.setImageResource(R.drawable.turn_by_turn_metro);
                } else {
                    ((BusTurnByTurnMapHolder) holder).turnByTurnTypeImg.setImageResource(R.drawable.turn_by_turn_bus);
                }

                // When the row before is also a bus leg, busStationTxtContent is shown. Otherwise
                // it is hidden and the connector above is tinted with color_divider.
                if (mBusStepList.get(position - 1).isBus()) {
                    ((BusTurnByTurnMapHolder) holder).busStationTxtContent.setVisibility(View.VISIBLE);
                } else {
                    ((BusTurnByTurnMapHolder) holder).busStationTxtContent.setVisibility(View.GONE);
                    ((BusTurnByTurnMapHolder) holder).turnLineAboveView.setBackgroundColor(mContext.getResources().getColor(R.color.color_divider));
                }
                // The departure station name labels the boarding point, and the text is left
                // unchanged when the name is absent.
                if (mBusStepList.get(position).getBusLine().getDepartureBusStation() != null &&
                        mBusStepList.get(position).getBusLine().getDepartureBusStation().getBusStationName() != null) {
                    ((BusTurnByTurnMapHolder) holder).busStationTxt.setText
                            (mBusStepList.get(position).getBusLine().getDepartureBusStation().getBusStationName());
                }
                ((BusTurnByTurnMapHolder) holder).busLineTxt.setText(AMapUtil.getSimpleBusLineName(mBusStepList
                        .get(position).getBusLine().getBusLineName()));

                // AMapUtil derives both orStation and tmStation from the full line name, and the
                // direction label depends on comparing the two.
                String orStation = AMapUtil.getOriginStation(mBusStepList.get(position).getBusLine().getBusLineName());
                String tmStation = AMapUtil.getTerminalStation(mBusStepList.get(position).getBusLine().getBusLineName());
                // In the usual case, when either name is empty or the two differ, the terminal
                // gives the direction: tmStation B produces B方向. Nothing is written when tmStation
                // is empty.
                if (TextUtils.isEmpty(orStation) || TextUtils.isEmpty(tmStation) || !orStation.equals(tmStation)) {
                    if (!TextUtils.isEmpty(tmStation)) {
                        ((BusTurnByTurnMapHolder) holder).busDirectionTxt.setText(tmStation + "方向");
                    }
                } else {
                    // When both ends have the same non-empty name, for example orStation A and
                    // tmStation A, the terminal does not show the direction. The first pass
                    // station is used instead, or the arrival station when there are no pass
                    // stations.
                    if (mBusStepList.get(position).getBusLine().getPassStations().size() > 0) {
                        if (mBusStepList.get(position).getBusLine().getPassStations().get(0) != null &&
                                !TextUtils.isEmpty(mBusStepList.get(position).getBusLine().getPassStations()
                                        .get(0).getBusStationName())) {
                            ((BusTurnByTurnMapHolder) holder).busDirectionTxt.setText(mBusStepList.get(position).getBusLine()
                                    .getPassStations().get(0).getBusStationName() + "方向");
                        }
                    } else if (mBusStepList.get(position).getBusLine().getArrivalBusStation() != null &&
                            mBusStepList.get(position).getBusLine().getArrivalBusStation().getBusStationName() != null) {
                        ((BusTurnByTurnMapHolder) holder).busDirectionTxt.setText(mBusStepList.get(position).getBusLine().getArrivalBusStation()
                                .getBusStationName() + "方向");
                    }
                }

                // Builds text such as 上车站 首06:00 末22:30. Either time part is left out when that
                // time is null.
                StringBuilder getOnStationTxt = new StringBuilder();
                getOnStationTxt.append("上车站 ");
                if (mBusStepList.get(position).getBusLine().getFirstBusTime() != null) {
                    getOnStationTxt.append("首").append(simpleDateFormat.format(mBusStepList.get(position).getBusLine().getFirstBusTime())).append(" ");
                }
                if (mBusStepList.get(position).getBusLine().getLastBusTime() != null) {
                    getOnStationTxt.append("末").append(simpleDateFormat.format(mBusStepList.get(position).getBusLine().getLastBusTime()));
                }
                ((BusTurnByTurnMapHolder) holder).getOnStation.setText(getOnStationTxt.toString());
                ((BusTurnByTurnMapHolder) holder).stationLineNumTxt.setText((mBusStepList.get(position).getBusLine().getPassStationNum() + 1) + "站");
                // The stop count set above is passStationNum + 1, so 5 pass stations give 6站. The
                // ride time is written only when the duration is non-zero, and it is cast to long
                // for formatDateTime.
                if (mBusStepList.get(position).getBusLine().getDuration() != 0) {
                    ((BusTurnByTurnMapHolder) holder).stationTimeTxt.setText("(" + AMapUtil.formatDateTime((long)
                            mBusStepList.get(position).getBusLine().getDuration()) + ")");
                }

                // The arrival station name labels the alighting point at the bottom of the row.
                if (mBusStepList.get(position).getBusLine().getArrivalBusStation() != null
                        && mBusStepList.get(position).getBusLine().getArrivalBusStation().getBusStationName() != null) {
                    ((BusTurnByTurnMapHolder) holder).turnPointEndTxt.setText(mBusStepList.get(position).getBusLine().getArrivalBusStation()
                            .getBusStationName());
                }

                // If the next row is another bus, endStationLayout is hidden. Otherwise it is
                // shown and the connector below is tinted with color_divider.
                if (mBusStepList.get(position + 1).isBus()) {
                    ((BusTurnByTurnMapHolder) holder).endStationLayout.setVisibility(View.GONE);
                } else {
                    ((BusTurnByTurnMapHolder) holder).endStationLayout.setVisibility(View.VISIBLE);
                    ((BusTurnByTurnMapHolder) holder).turnLineEndBelowView.setBackgroundColor(mContext.getResources().getColor(R.color.color_divider));
                }

                // A recycled holder may still be expanded and still hold another leg's stops.
                // Collapsing here resets the flag, the visibilities and the child rows before the
                // new click handler is attached.
                if (((BusTurnByTurnMapHolder) holder).arrowExpend) {
                    ((BusTurnByTurnMapHolder) holder).arrowExpend = false;
                    ((BusTurnByTurnMapHolder) holder).getOnStation.setVisibility(View.GONE);
                    ((BusTurnByTurnMapHolder) holder).stationLineTimeTxt.setVisibility(View.VISIBLE);
                    ((BusTurnByTurnMapHolder) holder).turnLineStationDetails.removeAllViews();
                }
                // A new ArrowClick for each bind ties the holder to this row's step. The time line
                // and the stop list both toggle the same arrowExpend state.
                ArrowClick arrowClick = new ArrowClick(((BusTurnByTurnMapHolder) holder), mBusStepList.get(position));
                ((BusTurnByTurnMapHolder) holder).stationLineTimeTxt.setOnClickListener(arrowClick);
                ((BusTurnByTurnMapHolder) holder).turnLineStationDetails.setOnClickListener(arrowClick);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == ITEM_TYPE_HEADER) {
            // The parent is passed so layout params are resolved, with attachToRoot false because
            // RecyclerView adds the view itself.
            viewHolder = new StartTurnByTurnMapHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.item_turn_by_turn_map_start, p, false));
        } else if (viewType == ITEM_TYPE_BOTTOM) {
            viewHolder = new EndTurnByTurnMapHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.item_turn_by_turn_map_end, p, false));
        } else if (viewType == ITEM_TYPE_CONTENT_BUS) {
            viewHolder = new BusTurnByTurnMapHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.item_turn_by_turn_map_bus, p, false));
        } else {
            // Any type other than 0, 1 or 2 falls through to the walk layout.
            viewHolder = new WalkTurnByTurnMapHolder(LayoutInflater.from(p.getContext()).inflate(R.layout.item_turn_by_turn_map_walk, p, false));
        }

        return viewHolder;
    }

    @Override
    public long getItemId(int position) {
        // The row position itself serves as the id.
        return position;
    }

    /**
     * Start marker row with the start name, plus a walk summary and navigation button when the
     * trip begins with a walk.
     */
    public class StartTurnByTurnMapHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.turn_by_turn_type_start_img)
        public ImageView turnByTurnTypeStartImg;
        @BindView(R.id.turn_point_img)
        public ImageView turnPointImg;
        @BindView(R.id.turn_line_below_view)
        public View turnLineBelowView;
        @BindView(R.id.start_point_txt)
        public TextView startPointTxt;
        @BindView(R.id.start_bus_line_layout)
        public RelativeLayout startBusLineLayout;
        @BindView(R.id.start_bus_line_txt)
        public TextView startBusLineTxt;
        @BindView(R.id.start_bus_line__nav)
        public TextView startBusLineNav;

        public StartTurnByTurnMapHolder(View view) {
            super(view);
            // Fills the @BindView fields through the matching _ViewBinding class, which throws if
            // a required id is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Bus leg row with boarding and alighting stations, line name, direction, stop count and an
     * expandable stop list.
     */
    public class BusTurnByTurnMapHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.turn_by_turn_type_img)
        public ImageView turnByTurnTypeImg;
        @BindView(R.id.turn_line_above_view)
        public View turnLineAboveView;
        @BindView(R.id.turn_point_img)
        public ImageView turnPointImg;
        @BindView(R.id.turn_line_below_view)
        public View turnLineBelowView;

        @BindView(R.id.bus_station_txt)
        public TextView busStationTxt;
        @BindView(R.id.bus_station_txt_content)
        public TextView busStationTxtContent;
        @BindView(R.id.bus_line_txt)
        public TextView busLineTxt;
        @BindView(R.id.bus_direction_txt)
        public TextView busDirectionTxt;
        @BindView(R.id.get_on_station)
        public TextView getOnStation;
        @BindView(R.id.station_line_num_txt)
        public TextView stationLineNumTxt;
        @BindView(R.id.station_time_txt)
        public TextView stationTimeTxt;
        @BindView(R.id.indicate_img)
        public LinearLayout indicateImg;
        /**
         * Tapping this view, or the stop list, toggles the expanded state through ArrowClick.
         */
        @BindView(R.id.station_line_time_txt)
        public LinearLayout stationLineTimeTxt;

        /**
         * Holds the stop rows that ArrowClick.addBusStation inflates. It is emptied on collapse
         * and when an expanded holder is rebound.
         */
        @BindView(R.id.turn_line_station_details)
        public LinearLayout turnLineStationDetails;

        @BindView(R.id.turn_point_end_img)
        public ImageView turnPointEndImg;
        @BindView(R.id.turn_line_end_above_view)
        public View turnLineEndAboveView;
        @BindView(R.id.turn_line_end_below_view)
        public View turnLineEndBelowView;
        @BindView(R.id.turn_point_end_txt)
        public TextView turnPointEndTxt;
        @BindView(R.id.end_station_layout)
        public LinearLayout endStationLayout;

        /**
         * True while the stop list is expanded. ArrowClick flips it, and onBindViewHolder resets
         * it so that a recycled holder starts collapsed.
         */
        public boolean arrowExpend = false;

        public BusTurnByTurnMapHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Middle walk row with its summary and a navigation button between two stations.
     */
    public class WalkTurnByTurnMapHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.turn_by_turn_type_start_img)
        public ImageView turnByTurnTypeStartImg;
        @BindView(R.id.turn_line_walk_view)
        public View turnLineWalkView;
        @BindView(R.id.start_walk_line_txt)
        public TextView startWalkLineTxt;
        @BindView(R.id.start_walk_line_nav)
        public TextView startWalkLineNav;

        public WalkTurnByTurnMapHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * End marker row with the end name, plus a walk summary and navigation button when the trip
     * ends with a walk.
     */
    public class EndTurnByTurnMapHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.turn_by_turn_type_end_img)
        public ImageView turnByTurnTypeEndImg;
        @BindView(R.id.turn_point_img)
        public ImageView turnPointImg;
        @BindView(R.id.turn_line_below_view)
        public View turnLineBelowView;
        @BindView(R.id.end_point_txt)
        public TextView endPointTxt;
        @BindView(R.id.bus_line_end_layout)
        public RelativeLayout busLineEndLayout;
        @BindView(R.id.bus_line_end_txt)
        public TextView busLineEndTxt;
        @BindView(R.id.bus_line_end_nav)
        public TextView busLineEndNav;

        public EndTurnByTurnMapHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 详情箭头点击事件
     */
    public class ArrowClick implements View.OnClickListener {
        /**
         * Holder and step captured at bind time. The holder's arrowExpend flag, not this object,
         * carries the expanded state.
         */
        private BusTurnByTurnMapHolder mHolder;
        private BusStep mItem;

        public ArrowClick(BusTurnByTurnMapHolder holder, BusStep item) {
            mHolder = holder;
            mItem = item;
        }

        @Override
        public void onClick(View view) {
            // Expanding appends the departure stop, then each pass station in order, then the
            // arrival stop, so a line with 3 pass stations adds 5 rows. Each expand rebuilds the
            // list from scratch, because collapsing removes all the children.
            if (!mHolder.arrowExpend) {
                mHolder.arrowExpend = true;
                mHolder.getOnStation.setVisibility(View.VISIBLE); //上 下车站点文字
                mHolder.stationLineTimeTxt.setVisibility(View.GONE);//隐藏时间
                addBusStation(mItem.getBusLine().getDepartureBusStation()
                        , 1);//上车站点
                for (int i = 0; i < mItem.getBusLine().getPassStations().size(); i++) {
                    addBusStation(mItem.getBusLine().getPassStations().get(i), 0);//途中经过站点
                }
                addBusStation(mItem.getBusLine().getArrivalBusStation()
                        , 2);//下车站点
            } else {
                // Collapsing reverses both visibility changes and drops every stop row.
                mHolder.arrowExpend = false;
                mHolder.getOnStation.setVisibility(View.GONE);
                mHolder.stationLineTimeTxt.setVisibility(View.VISIBLE);
                mHolder.turnLineStationDetails.removeAllViews();
            }
        }

        /**
         * 新增站点
         */
        private void addBusStation(BusStationItem busStationItem, int stationType) {
            //获取站点布局
            LinearLayout childLayout = (LinearLayout) View.inflate(mContext, R.layout.item_turn_by_turn_map_child, null);
            // The child is inflated with no parent, so the layout_ attributes on its root are not
            // applied, and addView gives it default LinearLayout params.
            TextView turnPointTxt = childLayout.findViewById(R.id.turn_point_child_txt);
            TextView turnPointTxtType = childLayout.findViewById(R.id.turn_point_child_txt_type);
            ImageView turnPointIma = childLayout.findViewById(R.id.turn_point_child_txt_type_img);
            // Type 1 labels the boarding stop 上车. Type 2 labels the alighting stop 下车 and shows
            // the extra image. Any other value shows only the name. busStationItem must be
            // non-null in every case.
            switch (stationType) {
                case 1://上车站点
                    turnPointTxtType.setText("上车");
                    turnPointTxtType.setVisibility(View.VISIBLE);
                    turnPointTxt.setText(busStationItem.getBusStationName());
                    break;
                case 2:
                    //下车站点
                    turnPointTxtType.setText("下车");
                    turnPointTxtType.setVisibility(View.VISIBLE);
                    turnPointTxt.setText(busStationItem.getBusStationName());
                    turnPointIma.setVisibility(View.VISIBLE);
                    break;
                default:
                    //途中经过站点
                    turnPointTxt.setText(busStationItem.getBusStationName());
                    break;
            }
            //添加站点布局
            mHolder.turnLineStationDetails.addView(childLayout);
        }
    }
}
