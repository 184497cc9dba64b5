/*
 * Keeps a set of registered TextViews in step with one session's evaluation state, and handles
 * taps on them. refreshScore reads the state from SessionUtils only when scoring is enabled, and
 * otherwise forces it to 0. refreshStars then redraws each view's selection, icon and label from
 * that value. openEvaluate runs a chain of guards: debounce, core service, cached
 * EvaluationConfig, state, then whether the session is open or closed. It then shows a past
 * result, hands an EvaluationOpenEntry to a registered listener in mode 2, or opens an
 * EvaluateDialog whose submit goes through submitEvaluation.
 */
package com.qiyukf.unicorn.ui.evaluate.helper;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.nimlib.session.MessageCache;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.api.evaluation.EvaluationApi;
import com.qiyukf.unicorn.api.evaluation.entry.EvaluationOpenEntry;
import com.qiyukf.unicorn.core.EvaluationCache;
import com.qiyukf.unicorn.core.EvaluationSubmitCallback;
import com.qiyukf.unicorn.core.UnicornCore;
import com.qiyukf.unicorn.model.SessionInfo;
import com.qiyukf.unicorn.protocol.entity.attachment.EvaluationAttachment;
import com.qiyukf.unicorn.protocol.entity.config.EvaluationConfig;
import com.qiyukf.unicorn.session.SessionUtils;
import com.qiyukf.unicorn.ui.evaluate.EvaluateDialog;
import com.qiyukf.unicorn.util.KeyboardUtils;
import com.qiyukf.unicorn.util.ScreenUtils;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.unicorn.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价入口的状态展示与点击处理
 */
public final class EvaluateHelper {

    /**
     * 评价状态：0：不可评价，2：已评价，其他：可评价但未评价
     */
    private int evaluateState = 0;

    /**
     * Supplies resources, context, activity and keyboard handling; the drawing and tap paths stop
     * early when it is null.
     */
    private Fragment fragment;

    private String sessionId;

    /**
     * Created lazily by addStarView, so it stays null until the first view is added and
     * refreshStars does nothing before that.
     */
    private List<TextView> starViews;

    /**
     * Set when openEvaluate opens a dialog and cleared after a successful submit; the submit
     * callback checks it for null before touching it.
     */
    private EvaluateDialog evaluateDialog;

    /**
     * When false, refreshScore forces state 0 whatever the session's real state is, so every tap
     * is refused.
     */
    private boolean scoreEnabled;

    /**
     * Time in epoch milliseconds of the last tap that passed the debounce check.
     */
    private long lastClickTime = 0L;

    public EvaluateHelper(Fragment fragment, String sessionId) {
        this.fragment = fragment;
        this.sessionId = sessionId;
    }

    private void refreshStars() {
        if (starViews == null) {
            return;
        }

        // Selection only separates state 0 from all other states, so state 2 and any "can
        // evaluate" value both show as selected.
        if (evaluateState == 0) {
            for (TextView starView : starViews) {
                ViewUtils.setSelectedState(starView, false);
            }
        } else {
            for (TextView starView : starViews) {
                ViewUtils.setSelectedState(starView, true);
            }
        }

        for (int i = 0; i < starViews.size(); i++) {
            TextView starView = starViews.get(i);
            Drawable starDrawable;
            // This check sits after the selection loop, so with no fragment the views still get
            // their selected state but keep their old icon and label.
            if (fragment == null) {
                return;
            }
            if (evaluateState == 2) {
                // 已评价状态
                starDrawable = fragment.getResources().getDrawable(R.drawable.ysf_ic_evaluator_star_select);
                starView.setText(R.string.ysf_already_evaluation_str);
            } else {
                // 不可评价 和可评价但未评价状态
                if (evaluateState == 0) {
                    starDrawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_complete_dark);
                    starView.setText(R.string.ysf_evaluation);
                } else {
                    starDrawable = fragment.getResources().getDrawable(R.drawable.ysf_evaluation_star_enabled_dark1);
                    starView.setText(R.string.ysf_evaluation);
                }
            }
            // setCompoundDrawables uses the drawable's own bounds, so a 20dp square is set first;
            // without bounds the icon would not be drawn.
            starDrawable.setBounds(0, 0, ScreenUtils.dp2px(20.0F), ScreenUtils.dp2px(20.0F));
            starView.setCompoundDrawables(starDrawable, null, null, null);
        }
    }

    /**
     * Does not redraw anything; call refreshScore afterwards so the state matches the new session.
     */
    public final void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Example: with scoring on and SessionUtils returning 2, every star shows the selected icon
     * and the "already evaluated" text.
     */
    public final void refreshScore() {
        if (scoreEnabled) {
            evaluateState = SessionUtils.getEvaluateState(sessionId);
        } else {
            evaluateState = 0;
        }
        refreshStars();
    }

    public final void addStarView(TextView textView) {
        if (starViews == null) {
            starViews = new ArrayList<>();
        }
        starViews.add(textView);
    }

    public final void openEvaluate() {
        // 防抖，限制频率为1000ms点击一次
        if (System.currentTimeMillis() - lastClickTime < 1000L) {
            return;
        }
        lastClickTime = System.currentTimeMillis();

        if (fragment == null) {
            return;
        }
        if (UnicornCore.getInstance() == null || UnicornCore.getInstance().getService() == null) {
            ToastUtils.show(R.string.ysf_state_cannot_evaluation);
            return;
        }

        UnicornCore.getInstance();
        // Without a cached config for this session there is nothing to show, so the tap ends with
        // the "cannot evaluate" toast.
        EvaluationConfig evaluationConfig = EvaluationCache.get(sessionId);
        if (evaluationConfig == null) {
            ToastUtils.show(R.string.ysf_state_cannot_evaluation);
            return;
        }

        // State 0 is always refused. State 2 gets past this point only when the config's
        // isEvaluateAllowed returns true.
        if (evaluateState == 0 || (evaluateState == 2 && !evaluationConfig.isEvaluateAllowed())) {
            ToastUtils.show(R.string.ysf_state_cannot_evaluation);
            return;
        }
        KeyboardUtils.hideKeyboard(fragment);
        // A session counts as open only when getSession returns one whose status is 1.
        boolean sessionOpen = UnicornCore.getInstance().getSession(sessionId) != null &&
                (UnicornCore.getInstance().getSession(sessionId).status == 1);
        if (!sessionOpen) {
            SessionInfo evaluateSession = UnicornCore.getInstance().getSessionInfo(sessionId);
            // If the SessionInfo is not marked closed, isSessionExist and isSessionClosed decide
            // the result. A null from isSessionExist leaves it false; otherwise it becomes true
            // only when isSessionClosed returns false.
            boolean sessionClose = evaluateSession != null && evaluateSession.closed;
            if (!sessionClose) {
                UnicornCore.getInstance();
                if (UnicornCore.isSessionExist(sessionId) == null) {
                    sessionClose = false;
                } else {
                    UnicornCore.getInstance();
                    if (!UnicornCore.isSessionClosed(sessionId)) {
                        sessionClose = true;
                    }
                }
            }
            // Reached when the session is neither open nor treated as closed, so the tap is
            // refused with the session-closed toast.
            if (!sessionClose) {
                ToastUtils.show(R.string.ysf_session_close_cannot_evaluation);
                return;
            }
        }

        if (evaluateState == 2) {
            // 已评价，展示评价详情
            IMMessage message = MessageCache.getMessageById(SessionUtils.getMessageId(sessionId));
            EvaluationAttachment evaluationAttachment = null;
            if (message != null && message.getAttachment() instanceof EvaluationAttachment) {
                evaluationAttachment = (EvaluationAttachment) message.getAttachment();
            }
            if (evaluationAttachment == null) {
                ToastUtils.show(R.string.ysf_state_cannot_evaluation);
                return;
            }

            // In mode 2 the app's listener takes over. With no listener set, a toast about the
            // custom evaluation page is shown instead.
            if (evaluationConfig.getEvaluateMode() == 2) {
                // 处理已评价消息点击, 通知接入方，接入方接管
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                    EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
                    evaluationOpenEntry.setEvaluatorScenes(1);
                    // message cannot be null here, because a non-null attachment could only come
                    // from a non-null message.
                    evaluationOpenEntry.setExchange(message.getSessionId());
                    evaluationOpenEntry.setLastRemark(evaluationAttachment.getRemark());
                    evaluationOpenEntry.setLastSource(evaluationAttachment.getSource());
                    evaluationOpenEntry.setSessionId(evaluationAttachment.getSessionId());
                    evaluationOpenEntry.setEvaluationEntryList(evaluationConfig.getEntryList());
                    evaluationOpenEntry.setTitle(evaluationConfig.getTitle());
                    evaluationOpenEntry.setType(evaluationConfig.getType());
                    evaluationOpenEntry.setResolvedEnabled(evaluationConfig.isResolvedEnabled());
                    evaluationOpenEntry.setResolvedRequired(evaluationConfig.isResolvedRequired());

                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(evaluationOpenEntry, fragment.getActivity());
                } else {
                    ToastUtils.show(R.string.ysf_custom_evaluation_page);
                }
            } else {
                // Outside mode 2, the core service displays the stored evaluation message itself.
                UnicornCore.getInstance().getService().showMessage(fragment.getActivity(), message);
            }
        } else {
            // 未评价，展示评价入口
            if (evaluationConfig.getEvaluateMode() == 2) {
                // 处理评价按钮点击, 通知接入方，接入方接管
                if (EvaluationApi.getInstance().getOnEvaluationEventListener() != null) {
                    // 通知接入方，接入方接管
                    EvaluationOpenEntry evaluationOpenEntry = new EvaluationOpenEntry();
                    // Unlike the evaluated branch, there is no previous remark or source. The
                    // exchange is this helper's sessionId, and the entry's session id comes from
                    // SessionUtils.getSessionIdOf.
                    evaluationOpenEntry.setEvaluatorScenes(1);
                    evaluationOpenEntry.setEvaluationEntryList(evaluationConfig.getEntryList());
                    evaluationOpenEntry.setType(evaluationConfig.getType());
                    evaluationOpenEntry.setTitle(evaluationConfig.getTitle());
                    evaluationOpenEntry.setExchange(sessionId);
                    evaluationOpenEntry.setSessionId(SessionUtils.getSessionIdOf(sessionId));
                    evaluationOpenEntry.setResolvedEnabled(evaluationConfig.isResolvedEnabled());
                    evaluationOpenEntry.setResolvedRequired(evaluationConfig.isResolvedRequired());

                    EvaluationApi.getInstance().getOnEvaluationEventListener().onEvaluationMessageClick(evaluationOpenEntry, fragment.getActivity());
                } else {
                    ToastUtils.show(R.string.ysf_custom_evaluation_page);
                }
            } else {
                // 普通模式，弹出评价窗口
                if (fragment != null) {
                    // Touching outside does not close the dialog, so it can only end through its
                    // own controls or a successful submit.
                    evaluateDialog = new EvaluateDialog(fragment.getContext(), sessionId, 1);
                    evaluateDialog.setCanceledOnTouchOutside(false);
                    evaluateDialog.setOnSubmitListener(
                        new EvaluateDialog.OnSubmitListener() {

                            @Override
                            public void onSubmit(int score, List<String> tagList, String remark, int resolvedState) {
                                // The submitted values go straight to submitEvaluation, which
                                // drives the dialog's state while the request is pending.
                                submitEvaluation(score, tagList, remark, resolvedState);
                            }
                        });
                    evaluateDialog.show();
                }
            }
        }
    }

    /**
     * Refreshes at once, so turning scoring off greys the stars immediately.
     */
    public final void setScoreEnabled(boolean scoreEnabled) {
        this.scoreEnabled = scoreEnabled;
        refreshScore();
    }

    // 提交评价
    private void submitEvaluation(int score, List<String> tagList, String remark, int resolvedState) {
        if (fragment != null) {
            // Submit is disabled and the submitting state shown before the request starts, so a
            // second press cannot send it twice.
            evaluateDialog.setSubmitEnabled(false);
            evaluateDialog.setSubmitting(true);
            UnicornCore.getInstance().getService().submitEvaluation(sessionId, score, remark, tagList, resolvedState,
                    new EvaluationSubmitCallback() {

                        @Override
                        public void onSubmitResult(boolean success) {
                            // If the dialog was already cleared or the fragment dropped while the
                            // request ran, the result is ignored.
                            if (evaluateDialog == null || fragment == null) {
                                return;
                            }
                            evaluateDialog.setSubmitting(false);
                            // On success the dialog closes and its reference is cleared; on
                            // failure submit is enabled again so the user can retry.
                            if (success) {
                                evaluateDialog.dismiss();
                                evaluateDialog = null;
                            } else {
                                evaluateDialog.setSubmitEnabled(true);
                            }
                        }
                    });
        }
    }

}
