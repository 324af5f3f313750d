/*
 * Binds and drives the paywall page of the intro list. The constructor inflates and checks the
 * layout through bind. onCreate passes a weak reference to the binding to viewRegistry and wires
 * the insets listener and three click listeners. hideViews reads the current SubsPurchase, fills
 * in the trial and price texts, and hides the benefits and bottom controls; showViews restores
 * them and starts the pulsing button, relying on hideViews having made GONE any view that must
 * stay hidden. playEntryAnimation runs a delayed clip reveal of clippedView, and onPositionChanged
 * picks text sizes for the benefits.
 */
package intro;

import androidx.core.view.ViewCompat;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.gms.internal.auth.Z_2;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import i.am.com.affirmation.R;
import i.am.com.affirmation.custom_view.PulsatingButton;
import i.am.com.affirmation.domain.data.entity.time.Period;
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.Item;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder;
import i.am.com.affirmation.util.AppUtil;

import app.billing.SubsPurchase;
import app.billing.TrialInfo;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import insets.Playable;
import i.am.com.affirmation.databinding.ItemIntroPaywallBinding;
import runnables.HolderRunnable;

final public class PaywallViewHolder extends BaseIntroViewHolder {

    /**
     * Supplies the SubsPurchase shown on the paywall. A null result makes hideViews log a close
     * event and go to the main screen.
     */
    public final Function0 paywallDataProvider;
    /**
     * Supplies the Boolean that hideViews passes to showProgress as the loading flag.
     */
    public final Function0 trialFlagProvider;
    /**
     * Receives a WeakReference to this holder's binding in onCreate.
     */
    public final Function1 viewRegistry;

    public PaywallViewHolder(ViewGroup parent, IntroPresenter presenter, Item item,
                             Function0 paywallDataProvider,
                             Function0 trialFlagProvider,
                             Function1 viewRegistry) {
        // bind is static, so it can run inside the super call. A missing view throws before any
        // field here is assigned.
        super(bind(parent), presenter, item);
        this.paywallDataProvider = paywallDataProvider;
        this.trialFlagProvider = trialFlagProvider;
        this.viewRegistry = viewRegistry;
    }

    // Inflates the paywall item and looks up every required view; throws naming the first missing one.
    private static ItemIntroPaywallBinding bind(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(2131558501, parent, false);
        // id always holds the ID of the lookup in progress. When a null check fails, control falls
        // through to the throw below with that ID.
        int id = R.id.secondaryButton;
        Button secondaryButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (secondaryButton != null) {
            id = R.id.benefitFirstTextView;
            TextView benefitFirstTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (benefitFirstTextView != null) {
                id = R.id.benefitFourthTextView;
                TextView benefitFourthTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (benefitFourthTextView != null) {
                    id = R.id.benefitsContainer;
                    LinearLayout benefitsContainer = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (benefitsContainer != null) {
                        id = R.id.benefitSecondTextView;
                        TextView benefitSecondTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (benefitSecondTextView != null) {
                            id = R.id.benefitThirdTextView;
                            TextView benefitThirdTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (benefitThirdTextView != null) {
                                id = R.id.bottomLayer;
                                Layer bottomLayer = (Layer) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (bottomLayer != null) {
                                    id = R.id.continueButton;
                                    Button continueButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (continueButton != null) {
                                        id = R.id.guideline;
                                        Guideline guideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                        if (guideline != null) {
                                            id = R.id.termsTextView;
                                            TextView termsTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                            if (termsTextView != null) {
                                                id = R.id.pulsatingButton;
                                                PulsatingButton pulsatingButton = (PulsatingButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                if (pulsatingButton != null) {
                                                    id = R.id.progressBar;
                                                    CircularProgressIndicator progressBar = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                    if (progressBar != null) {
                                                        id = R.id.clippedView;
                                                        TextView clippedView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                                        if (clippedView != null) {
                                                            return new ItemIntroPaywallBinding((ConstraintLayout) view,
                                                                    secondaryButton, benefitFirstTextView,
                                                                    benefitFourthTextView, benefitsContainer,
                                                                    benefitSecondTextView, benefitThirdTextView,
                                                                    bottomLayer, continueButton,
                                                                    guideline, termsTextView, pulsatingButton, progressBar,
                                                                    clippedView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the failing ID into
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void showViews() {
        ((ItemIntroPaywallBinding) this.binding).continueButton.setEnabled(true);
        View view = ((ItemIntroPaywallBinding) this.binding).benefitFirstTextView;
        // Only an INVISIBLE (4) first benefit is shown. A GONE (8) one, set by hideViews when
        // there is no trial text, stays hidden.
        if (view.getVisibility() == 4) {
            View view2 = ((ItemIntroPaywallBinding) this.binding).benefitFirstTextView;
            view2.setVisibility(0);
        }
        View view3 = ((ItemIntroPaywallBinding) this.binding).benefitSecondTextView;
        // The other benefits and bottomLayer are made VISIBLE unconditionally, undoing the
        // INVISIBLE state set by hideViews.
        view3.setVisibility(0);
        View view4 = ((ItemIntroPaywallBinding) this.binding).benefitThirdTextView;
        view4.setVisibility(0);
        View view5 = ((ItemIntroPaywallBinding) this.binding).benefitFourthTextView;
        view5.setVisibility(0);
        View view6 = ((ItemIntroPaywallBinding) this.binding).bottomLayer;
        view6.setVisibility(0);
        ((ItemIntroPaywallBinding) this.binding).secondaryButton.setClickable(true);
        ((ItemIntroPaywallBinding) this.binding).pulsatingButton.setClickable(true);
        ((ItemIntroPaywallBinding) this.binding).pulsatingButton.startPulsing();
    }

    @Override
    public final void stopPulsing() {
        ((ItemIntroPaywallBinding) this.binding).pulsatingButton.stopPulsing();
    }

    @Override
    public final void onPositionChanged(int position) {
        final boolean needsLightLayout = position <= Z_2.b(1, 700);
        ItemIntroPaywallBinding paywallBinding = (ItemIntroPaywallBinding) this.binding;
        // needsLightLayout feeds both this runnable and the text size below. Posting to the root
        // runs the runnable later from the view's message queue, not during this call.
        paywallBinding.root.post(new HolderRunnable(this, needsLightLayout, 1));
        ViewGroup viewGroup = paywallBinding.benefitsContainer;
        int index = 0;
        // Every TextView child of benefitsContainer gets 18 sp when needsLightLayout is true, else
        // 20 sp. Unit 2 is TypedValue.COMPLEX_UNIT_SP, and children that are not TextViews are
        // skipped.
        while (index < viewGroup.getChildCount()) {
            int index2 = index + 1;
            View view = viewGroup.getChildAt(index);
            if (view == null) {
                // A null child at an index below getChildCount is treated as an index error.
                throw new IndexOutOfBoundsException();
            }
            if (!(view instanceof TextView)) {
                view = null;
            }
            TextView textView = (TextView) view;
            if (textView != null) {
                textView.setTextSize(2, needsLightLayout ? 18.0f : 20.0f);
            }
            index = index2;
        }
    }

    @Override
    public final void hideViews() {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        ItemIntroPaywallBinding itemIntroPaywallBinding = (ItemIntroPaywallBinding) viewBinding;
        // Continue is disabled first, so it stays off even on the early return below.
        itemIntroPaywallBinding.continueButton.setEnabled(false);
        SubsPurchase paywallData = (SubsPurchase) this.paywallDataProvider.invoke();
        // With no purchase data, the paywall is logged as closed and the presenter moves on to the
        // main screen.
        if (paywallData == null) {
            this.presenter.getAnalytics().logEvent("onboard_paywall_6_close");
            this.presenter.showMainScreen();
            return;
        }
        boolean trialExpectation = ((Boolean) this.trialFlagProvider.invoke()).booleanValue();
        Context context = getContext();
        TrialInfo trialInfo = paywallData.trial;
        Period trialPeriod = trialInfo != null ? trialInfo.period : null;
        // A period of whole years only uses the years plural. One with months and no days uses the
        // months plural, and anything else uses days. For example, P7D gives the days plural with
        // 7, P1M gives the months plural with 1, and no trial gives an empty string.
        String trialText = trialPeriod == null ? "" : trialPeriod.getYears() > 0 && trialPeriod.getMonths() == 0 && trialPeriod.getDays() == 0 ? AppUtil.formatPlural(context, 2131886087, trialPeriod.getYears(), Integer.valueOf(trialPeriod.getYears())) : trialPeriod.getMonths() > 0 && trialPeriod.getDays() == 0 ? AppUtil.formatPlural(context, 2131886086, trialPeriod.getMonths(), Integer.valueOf(trialPeriod.getMonths())) : AppUtil.formatPlural(context, 2131886085, trialPeriod.getDays(), Integer.valueOf(trialPeriod.getDays()));
        // Blank trial text makes the first benefit GONE (8) rather than INVISIBLE, which is what
        // keeps showViews from showing it again.
        itemIntroPaywallBinding.benefitFirstTextView.setVisibility(kotlin.text.StringsKt.isBlank(trialText) ? 8 : 0);
        itemIntroPaywallBinding.benefitFirstTextView.setText(trialText);
        ViewGroup viewGroup = itemIntroPaywallBinding.benefitsContainer;
        int index = 0;
        while (index < viewGroup.getChildCount()) {
            int index2 = index + 1;
            View view = viewGroup.getChildAt(index);
            if (view == null) {
                throw new IndexOutOfBoundsException();
            }
            // Children that are already GONE stay GONE. Visible ones become INVISIBLE (4), so they
            // keep their space and showViews can bring them back.
            if (view.getVisibility() != 8) {
                view.setVisibility(4);
            }
            index = index2;
        }
        itemIntroPaywallBinding.bottomLayer.setVisibility(4);
        itemIntroPaywallBinding.secondaryButton.setClickable(false);
        itemIntroPaywallBinding.pulsatingButton.setClickable(false);
        // The trial flag decides whether the progress shows and the two purchase buttons are
        // disabled.
        showProgress(itemIntroPaywallBinding, trialExpectation);
        ItemIntroPaywallBinding itemIntroPaywallBinding2 = (ItemIntroPaywallBinding) viewBinding;
        TextView priceTextView = itemIntroPaywallBinding2.benefitFourthTextView;
        Context priceContext = getContext();
        Period billingPeriod = paywallData.period;
        String currency = paywallData.symbol;
        float price = paywallData.price;
        // The same period branching as the trial text picks one of three price strings. The
        // argument is the price followed by the currency, e.g. 9.99f and "$" give "9.99$".
        priceTextView.setText(billingPeriod.getYears() > 0 && billingPeriod.getMonths() == 0 && billingPeriod.getDays() == 0 ? AppUtil.formatString(priceContext, 2132017375, price + currency)
                : billingPeriod.getMonths() > 0 && billingPeriod.getDays() == 0 ? AppUtil.formatString(priceContext, 2132017377, price + currency)
                : AppUtil.formatString(priceContext, 2132017376, price + currency));
        TextView termsTextView = itemIntroPaywallBinding2.termsTextView;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The terms sentence differs depending on whether the purchase has a trial, and the links
        // text follows after a single space.
        CharSequence text = getContext().getText(trialInfo == null ? 2132017392 : 2132017393);
        builder.append(text);
        builder.append(' ');
        CharSequence linksText = getContext().getText(2132017391);
        builder.append(linksText);
        termsTextView.setText(new SpannedString(builder));
        // LinkMovementMethod makes the link spans in the terms text respond to taps.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * While a purchase or a restore runs, or while no product is loaded, the progress shows and the
     * paywall buttons take no taps.
     */
    public static void showProgress(ItemIntroPaywallBinding binding, boolean loading) {
        // When not loading, the progress becomes INVISIBLE, keeping its space, and both buttons
        // are enabled again.
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
        binding.pulsatingButton.setEnabled(!loading);
        binding.secondaryButton.setEnabled(!loading);
    }

    @Override
    public final void playEntryAnimation() {
        ItemIntroPaywallBinding itemIntroPaywallBinding = (ItemIntroPaywallBinding) this.binding;
        // Widths are read now, so clippedView must already be laid out. A width of 0 collapses the
        // animated range to 0..0.
        boolean rtl = itemIntroPaywallBinding.clippedView.getLayoutDirection() == 1;
        ValueAnimator animator = ValueAnimator.ofInt(rtl ? itemIntroPaywallBinding.clippedView.getWidth() : 0, rtl ? 0 : itemIntroPaywallBinding.clippedView.getWidth());
        addAnimator(animator);
        // Start fully clipped at the edge the reveal grows from.
        int width = rtl ? itemIntroPaywallBinding.clippedView.getWidth() : 0;
        int height = itemIntroPaywallBinding.clippedView.getHeight();
        itemIntroPaywallBinding.clippedView.setClipBounds(new Rect(width, 0, width, height));
        // The reveal waits 500 ms, then runs linearly for 1500 ms. Frames go to
        // ClipBoundsUpdateListener, and lifecycle events go to two IntroAnimatorListener instances
        // with types 1 and 0.
        animator.setStartDelay(500L);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1500L);
        animator.addUpdateListener(new ClipBoundsUpdateListener(this, rtl, 1));
        animator.addListener(new IntroAnimatorListener(this, 1));
        animator.addListener(new IntroAnimatorListener(this, 0));
        animator.start();
    }

    @Override
    public final void onCreate() {
        // Only a WeakReference leaves this holder, so the registry alone does not keep the binding
        // reachable.
        this.viewRegistry.invoke(new WeakReference(this.binding));
        ItemIntroPaywallBinding itemIntroPaywallBinding = (ItemIntroPaywallBinding) this.binding;
        Playable insetsListener = new Playable(itemIntroPaywallBinding.root);
        // Playable is given the root and installed as the root's window insets listener.
        ViewCompat.setOnApplyWindowInsetsListener(itemIntroPaywallBinding.root, insetsListener);
        // The three buttons share IntroClickListener, told apart by index 0, 1 and 2.
        itemIntroPaywallBinding.continueButton.setOnClickListener(new IntroClickListener(this, 0));
        itemIntroPaywallBinding.secondaryButton.setOnClickListener(new IntroClickListener(this, 1));
        itemIntroPaywallBinding.pulsatingButton.setOnClickListener(new IntroClickListener(this, 2));
    }
}
