/*
 * Supplies onboarding pages to a ViewPager2 by turning each intro entry into an Item and building
 * one page holder per item type. The constructor fixes the item list from
 * IntroItemEntries.ENTRIES. getItemViewType maps a position to its type ordinal, and
 * onCreateViewHolder looks that ordinal up again to pick a layout, check its views and build the
 * matching holder. Attaching to the RecyclerView links the presenter to this adapter and registers
 * a lazily built page-change callback on the enclosing pager; detaching undoes both. Window
 * attach, detach and recycling are passed on to the holders, while setActive pushes a progress
 * state to a weakly held paywall binding.
 */
package i.am.com.affirmation.ui.activity.intro.adapter.intro;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import i.am.com.affirmation.custom_view.CustomRangeSlider;
import i.am.com.affirmation.custom_view.PulsatingButton;
import i.am.com.affirmation.custom_view.chip.CategoryTagsChipGroup;
import i.am.com.affirmation.domain.mvp.screen.intro.IntroPresenter;
import i.am.com.affirmation.domain.mvp.screen.intro.adapter.IntroAdapterMvp$Items;
import i.am.com.affirmation.ui.activity.intro.adapter.ThemeAdapter;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.BaseIntroViewHolder;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ContentIntroViewHolder;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.GenderIntroViewHolder;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.NotificationIntroViewHolder;
import i.am.com.affirmation.ui.activity.intro.adapter.intro.holder.ThemeIntroViewHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

import androidx.viewbinding.ViewBindings;

import i.am.com.affirmation.databinding.ContentIntroBinding;
import i.am.com.affirmation.databinding.GenderIntroBinding;
import i.am.com.affirmation.databinding.IntroStartBinding;
import i.am.com.affirmation.databinding.IntroTextBinding;
import i.am.com.affirmation.databinding.IntroWelcomeBinding;
import i.am.com.affirmation.databinding.ItemIntroNotificationBinding;
import i.am.com.affirmation.databinding.ItemIntroPaywallBinding;

import app.billing.SubsPurchase;

import app.intro2.IntroItemEntries;
import app.intro2.IntroStateUpdater;

import intro.IntroItemHolder;
import intro.PaywallViewHolder;

/* Adapter for the onboarding pages shown in a ViewPager2; one page per intro item. */
public final class IntroAdapter extends RecyclerView.Adapter {

    /**
     * Shared with every holder built here. onAttachedToRecyclerView and onDetachedFromRecyclerView
     * set and clear its adapter field.
     */
    public final IntroPresenter presenter;
    /**
     * Holds one Item per intro entry, in entry order. The adapter position is the index into this
     * list, so getItemCount and getItemViewType both read it directly.
     */
    public final ArrayList items;

    /**
     * Built on first use from a factory that holds this adapter. Because a Kotlin Lazy returns the
     * same instance on every getValue, the callback unregistered on detach is the one registered
     * on attach, which the pager needs to match them.
     */
    public final Lazy callback;
    /**
     * Created only when the first theme page is built. Every theme holder then receives this one
     * shared ThemeAdapter instance.
     */
    public final Lazy themeAdapter;

    /**
     * Last window insets kept by the adapter. When non-null, they are dispatched to each newly
     * created holder's root view. While null, holders are returned without an insets dispatch.
     */
    public WindowInsetsCompat listener;
    /**
     * Read by setActive: while it is null the paywall progress is shown regardless of the active
     * flag.
     */
    public SubsPurchase config;
    /**
     * Weak link to the paywall page's binding, read as an ItemIntroPaywallBinding in setActive.
     * Once the referent is collected, setActive only stores the flag.
     */
    public WeakReference hostRef;

    /**
     * Last value given to setActive. It is combined with config when the paywall progress state is
     * applied.
     */
    public boolean active;

    /**
     * Builds the item list eagerly but defers both lazy members. Neither the theme adapter nor the
     * page callback exists until something first asks for it.
     */
    public IntroAdapter(IntroPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        this.presenter = presenter;
        // Sized to the entry count, so filling it never grows the backing array.
        ArrayList list = new ArrayList<>(IntroItemEntries.ENTRIES.size());
        for (Object entry : IntroItemEntries.ENTRIES) {
            IntroAdapterMvp$Items it = (IntroAdapterMvp$Items) entry;
            // Each entry is cast to IntroAdapterMvp$Items and wrapped; a different element type in
            // ENTRIES fails here with a ClassCastException.
            list.add(new Item(it));
        }
        this.items = list;
        this.themeAdapter = LazyKt.lazy(ThemeAdapterFactory.INSTANCE);
        this.callback = LazyKt.lazy(new IntroStateUpdaterFactory(this));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The view type is the ordinal of the item's type. Two items sharing a type therefore
        // share a view type, and onCreateViewHolder builds both from the first such item in the
        // list.
        return ((Item) this.items.get(position)).type.ordinal();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerview) {
        // presenter.adapter is assigned before onAdapterCreated runs, so the presenter can already
        // reach this adapter inside that call.
        IntroPresenter presenter = this.presenter;
        presenter.adapter = this;
        presenter.onAdapterCreated();
        ViewParent parent = recyclerview.getParent();
        // ViewPager2 hosts its pages in an inner RecyclerView, so the pager is that RecyclerView's
        // parent. With any other parent, no page callback is registered.
        ViewPager2 pager = (ViewPager2) (!(parent instanceof ViewPager2) ? null : parent);
        if (pager != null) {
            // The first access here creates the IntroStateUpdater. Later accesses, including the
            // one on detach, return the same object.
            IntroStateUpdater pageCallback = (IntroStateUpdater) this.callback.getValue();
            pager.registerOnPageChangeCallback(pageCallback);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder this adapter creates extends BaseIntroViewHolder, so the cast holds for its
        // own holders.
        BaseIntroViewHolder holder2 = (BaseIntroViewHolder) holder;
        // When the holder's adapter reports shown, binding calls onDetach. Only otherwise does a
        // pending start re-run the animation state update; the position is not used.
        if (holder2.adapter.shown) {
            holder2.onDetach();
        } else if (holder2.startPending.get()) {
            holder2.updateAnimationState();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Linear search for the first item whose type ordinal equals viewType. That item becomes
        // the holder's item, and the switch below picks the layout by the same ordinal.
        for (Item item : (ArrayList<Item>) this.items) {
            if (item.type.ordinal() == viewType) {
                IntroPresenter presenter = this.presenter;
                BaseIntroViewHolder holder;
                // Each layout is bound by hand; the first missing view id is reported.
                switch (item.type.ordinal()) {
                    // Welcome layout: two text views and a guideline must be present. The
                    // guideline is only checked and not kept in the binding. The final argument to
                    // IntroItemHolder differs per layout (2, 1 and 0 in the three uses here).
                    case 0: {
                        // The id set just before a check is the one named in the exception if that
                        // check fails. For example, if the first text view is missing, the else
                        // branch replaces this value with its id.
                        int missingId = 2131362190;
                        Intrinsics.checkNotNullParameter(presenter, "presenter");
                        Context context = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        LayoutInflater inflater = LayoutInflater.from(context);
                        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                        View view = inflater.inflate(2131558505, parent, false);
                        TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131361919);
                        if (view1 != null) {
                            // A missing guideline leaves missingId at its initial value, so that
                            // id is reported.
                            if ((Guideline) ViewBindings.findChildViewById(view, 2131362190) != null) {
                                // Reached only when the guideline exists, so a missing second text
                                // view reports its own id instead.
                                missingId = 2131362641;
                                TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131362641);
                                if (view2 != null) {
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    IntroWelcomeBinding binding = new IntroWelcomeBinding(layout, view1, view2);
                                    holder = new IntroItemHolder(binding, presenter, item, 2);
                                    break;
                                }
                            }
                        } else {
                            missingId = 2131361919;
                        }
                        // Reached only when some required view is absent. getResourceName turns
                        // missingId into the resource name shown in the message.
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    // Start layout: a guideline, two text views and a PulsatingButton are
                    // required. The guideline is checked but not passed into IntroStartBinding.
                    case 1: {
                        int missingId = 2131362601;
                        Intrinsics.checkNotNullParameter(presenter, "presenter");
                        Context context = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        LayoutInflater inflater = LayoutInflater.from(context);
                        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                        View view = inflater.inflate(2131558502, parent, false);
                        // Checks run in a fixed order, and the first absent view decides
                        // missingId; later views are never looked up once one fails.
                        if ((Guideline) ViewBindings.findChildViewById(view, 2131362191) != null) {
                            TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131362208);
                            if (view1 != null) {
                                PulsatingButton button = (PulsatingButton) ViewBindings.findChildViewById(view, 2131362537);
                                if (button != null) {
                                    TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131362601);
                                    // A missing final text view falls through with missingId still
                                    // at its initial value, which is that view's id.
                                    if (view2 != null) {
                                        ConstraintLayout layout = (ConstraintLayout) view;
                                        IntroStartBinding binding = new IntroStartBinding(layout, view1, button, view2);
                                        holder = new IntroItemHolder(binding, presenter, item, 1);
                                        break;
                                    }
                                } else {
                                    missingId = 2131362537;
                                }
                            } else {
                                missingId = 2131362208;
                            }
                        } else {
                            missingId = 2131362191;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    // Gender layout: besides the views kept in GenderIntroBinding, three chips
                    // must exist, and a text view, chip group, guideline, button and second text
                    // view are also checked. The chips are only checked and not stored.
                    case 2: {
                        int missingId = 2131362362;
                        Intrinsics.checkNotNullParameter(presenter, "presenter");
                        Context context = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        LayoutInflater inflater = LayoutInflater.from(context);
                        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                        View view = inflater.inflate(2131558499, parent, false);
                        TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131362036);
                        if (view1 != null) {
                            ChipGroup group = (ChipGroup) ViewBindings.findChildViewById(view, 2131362172);
                            if (group != null) {
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362190);
                                if (guideline != null) {
                                    if ((Chip) ViewBindings.findChildViewById(view, 2131362262) != null) {
                                        PulsatingButton button = (PulsatingButton) ViewBindings.findChildViewById(view, 2131362362);
                                        if (button != null) {
                                            // From here on, missingId is set before each check
                                            // that has no else branch, so the id of the failing
                                            // chip is reported.
                                            missingId = 2131362401;
                                            if ((Chip) ViewBindings.findChildViewById(view, 2131362401) != null) {
                                                TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131362601);
                                                if (view2 != null) {
                                                    missingId = 2131362655;
                                                    if ((Chip) ViewBindings.findChildViewById(view, 2131362655) != null) {
                                                        ConstraintLayout layout = (ConstraintLayout) view;
                                                        GenderIntroBinding binding = new GenderIntroBinding(layout, view1, group, guideline, button, view2);
                                                        // Unlike the generic IntroItemHolder pages, this
                                                        // page gets a GenderIntroViewHolder built from the
                                                        // binding, the presenter and the item.
                                                        holder = new GenderIntroViewHolder(binding, presenter, item);
                                                        break;
                                                    }
                                                } else {
                                                    missingId = 2131362601;
                                                }
                                            }
                                        }
                                    } else {
                                        missingId = 2131362262;
                                    }
                                } else {
                                    missingId = 2131362190;
                                }
                            } else {
                                missingId = 2131362172;
                            }
                        } else {
                            missingId = 2131362036;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    // Content layout: seven views are checked, but two text views are only checked
                    // and not stored; the binding keeps the tag chip group, guideline, layer and
                    // button.
                    case 3: {
                        int missingId = 2131362244;
                        Intrinsics.checkNotNullParameter(presenter, "presenter");
                        Context context = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        LayoutInflater inflater = LayoutInflater.from(context);
                        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                        View view = inflater.inflate(2131558497, parent, false);
                        CategoryTagsChipGroup group = (CategoryTagsChipGroup) ViewBindings.findChildViewById(view, 2131362012);
                        if (group != null) {
                            if ((TextView) ViewBindings.findChildViewById(view, 2131362036) != null) {
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362190);
                                if (guideline != null) {
                                    Layer layer = (Layer) ViewBindings.findChildViewById(view, 2131362244);
                                    // If the layer is missing there is no else branch, so
                                    // missingId keeps its initial value, which is the layer's id.
                                    if (layer != null) {
                                        PulsatingButton button = (PulsatingButton) ViewBindings.findChildViewById(view, 2131362362);
                                        if (button != null) {
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362601) != null) {
                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                ContentIntroBinding binding = new ContentIntroBinding(layout, group, guideline, layer, button);
                                                holder = new ContentIntroViewHolder(binding, presenter, item);
                                                break;
                                            }
                                            missingId = 2131362601;
                                        } else {
                                            missingId = 2131362362;
                                        }
                                    }
                                } else {
                                    missingId = 2131362190;
                                }
                            } else {
                                missingId = 2131362036;
                            }
                        } else {
                            missingId = 2131362012;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    // The theme page is built from the parent directly rather than from a binding
                    // checked here. It receives the lazily created ThemeAdapter, so the first
                    // theme page triggers that creation.
                    case 4: {
                        ThemeAdapter themeAdapter = (ThemeAdapter) this.themeAdapter.getValue();
                        holder = new ThemeIntroViewHolder(parent, presenter, item, themeAdapter);
                        break;
                    }
                    // Notification page: thirteen child views are checked in order. Three text
                    // views are only checked; the binding keeps three text views, the guideline,
                    // layer, two plain buttons, the pulsating button and the range slider.
                    case 5: {
                        int missingId = 2131362244;
                        Intrinsics.checkNotNullParameter(presenter, "presenter");
                        Context context = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        LayoutInflater inflater = LayoutInflater.from(context);
                        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                        View view = inflater.inflate(2131558500, parent, false);
                        TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131361948);
                        if (view1 != null) {
                            TextView view2 = (TextView) ViewBindings.findChildViewById(view, 2131362018);
                            if (view2 != null) {
                                if ((TextView) ViewBindings.findChildViewById(view, 2131362036) != null) {
                                    TextView view3 = (TextView) ViewBindings.findChildViewById(view, 2131362082);
                                    if (view3 != null) {
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131362190);
                                        if (guideline != null) {
                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362200) != null) {
                                                if ((TextView) ViewBindings.findChildViewById(view, 2131362202) != null) {
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362203) != null) {
                                                        Layer layer = (Layer) ViewBindings.findChildViewById(view, 2131362244);
                                                        if (layer != null) {
                                                            // Preset here because the following check has no
                                                            // else branch. The same pattern sets the id before
                                                            // the second plain button and before the slider.
                                                            missingId = 2131362308;
                                                            Button button = (Button) ViewBindings.findChildViewById(view, 2131362308);
                                                            if (button != null) {
                                                                PulsatingButton button1 = (PulsatingButton) ViewBindings.findChildViewById(view, 2131362362);
                                                                if (button1 != null) {
                                                                    missingId = 2131362419;
                                                                    Button button2 = (Button) ViewBindings.findChildViewById(view, 2131362419);
                                                                    if (button2 != null) {
                                                                        missingId = 2131362595;
                                                                        CustomRangeSlider slider = (CustomRangeSlider) ViewBindings.findChildViewById(view, 2131362595);
                                                                        if (slider != null) {
                                                                            // A missing last text view still leads to the
                                                                            // exception, after missingId is set to that view's
                                                                            // id just below.
                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362601) != null) {
                                                                                ConstraintLayout layout = (ConstraintLayout) view;
                                                                                ItemIntroNotificationBinding binding = new ItemIntroNotificationBinding(layout, view1, view2, view3,
                                                                                        guideline, layer, button, button1, button2, slider);
                                                                                holder = new NotificationIntroViewHolder(binding, presenter, item);
                                                                                break;
                                                                            }
                                                                            missingId = 2131362601;
                                                                        }
                                                                    }
                                                                } else {
                                                                    missingId = 2131362362;
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        missingId = 2131362203;
                                                    }
                                                } else {
                                                    missingId = 2131362202;
                                                }
                                            } else {
                                                missingId = 2131362200;
                                            }
                                        } else {
                                            missingId = 2131362190;
                                        }
                                    } else {
                                        missingId = 2131362082;
                                    }
                                } else {
                                    missingId = 2131362036;
                                }
                            } else {
                                missingId = 2131362018;
                            }
                        } else {
                            missingId = 2131361948;
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
                    }
                    // Text page: only a single text view is required, and the root here is a
                    // FrameLayout rather than a ConstraintLayout, so it fails fast with that one
                    // id.
                    case 6: {
                        Intrinsics.checkNotNullParameter(presenter, "presenter");
                        Context context = parent.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        LayoutInflater inflater = LayoutInflater.from(context);
                        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
                        View view = inflater.inflate(2131558498, parent, false);
                        TextView view1 = (TextView) ViewBindings.findChildViewById(view, 2131362583);
                        if (view1 == null) {
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131362583)));
                        }
                        FrameLayout layout = (FrameLayout) view;
                        IntroTextBinding binding = new IntroTextBinding(layout, view1);
                        holder = new IntroItemHolder(binding, presenter, item, 0);
                        break;
                    }
                    // Paywall page: the holder receives three objects, each constructed around
                    // this adapter, along with the presenter and item.
                    case 7: {
                        ConfigProvider first = new ConfigProvider(this);
                        ActiveProvider second = new ActiveProvider(this);
                        HostRefSetter third = new HostRefSetter(this);
                        IntroPresenter presenter1 = this.presenter;
                        holder = new PaywallViewHolder(parent, presenter1, item, first, second, third);
                        break;
                    }
                    // Reached only for a type ordinal above 7, i.e. an item type with no layout
                    // branch here.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Every branch that does not throw reaches this point, so each new holder gets
                // dispatchCreate before any insets are applied and before it is returned.
                holder.dispatchCreate();
                WindowInsetsCompat listener = this.listener;
                if (listener != null) {
                    // The last insets are dispatched to the holder's root view.
                    ViewCompat.dispatchApplyWindowInsets(holder.binding.getRoot(), listener);
                }
                return holder;
            }
        }
        // Thrown when no item has a type ordinal equal to viewType, which cannot happen for view
        // types produced by getItemViewType on the same list.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerview) {
        ViewParent parent = recyclerview.getParent();
        // Mirrors the attach path. The callback is removed only when the parent is a ViewPager2,
        // the same condition under which it was added.
        ViewPager2 pager = (ViewPager2) (!(parent instanceof ViewPager2) ? null : parent);
        if (pager != null) {
            // Calling getValue here creates the callback if it never existed, for example when the
            // parent was not a pager on attach.
            IntroStateUpdater pageCallback = (IntroStateUpdater) this.callback.getValue();
            pager.unregisterOnPageChangeCallback(pageCallback);
        }
        IntroPresenter presenter = this.presenter;
        // Cleared after the callback is removed, so the presenter no longer holds this adapter
        // once it leaves the RecyclerView.
        presenter.adapter = null;
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        BaseIntroViewHolder holder2 = (BaseIntroViewHolder) holder;
        // The ready flag is raised before the pending check, so updateAnimationState runs with the
        // holder already marked ready.
        holder2.readyFlag.set(true);
        if (holder2.startPending.get()) {
            holder2.updateAnimationState();
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        BaseIntroViewHolder holder2 = (BaseIntroViewHolder) holder;
        // The ready flag is cleared before animations are cancelled, so later code that checks the
        // flag sees the page as not on screen.
        holder2.readyFlag.set(false);
        holder2.cancelAnimations();
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        BaseIntroViewHolder holder2 = (BaseIntroViewHolder) holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        // Only forwards recycling to the holder's own hook; the adapter keeps no per-holder state
        // to clear.
        holder2.dispatchRecycled();
    }

    /* Stores the flag and applies it to the host, if still alive; it applies when no config is set or the flag is on. */
    public final void setActive(boolean bl) {
        // The flag is stored first, so it is kept even when no paywall binding is reachable.
        this.active = bl;
        Reference ref = this.hostRef;
        ItemIntroPaywallBinding sessionHolder;
        if (ref != null) {
            // May yield null once the binding has been garbage-collected, and hostRef itself is
            // null until it is first assigned. Both cases skip the update.
            sessionHolder = (ItemIntroPaywallBinding) ref.get();
        } else {
            sessionHolder = null;
        }
        if (sessionHolder != null) {
            // For example, with config null this passes true whatever bl is. With config set, it
            // passes true for bl true and false for bl false.
            PaywallViewHolder.showProgress(sessionHolder, this.config == null || this.active);
        }
    }
}
