/*
 * Holds typed references to every view in the fragment_product_report layout that has an id. These
 * are header rows with arrow icons, product containers and RecyclerViews for six product lists,
 * plus a GIF loader and a no-data text. Callers get an instance from one of the static inflate or
 * bind methods, all of which go through ViewDataBinding with R.layout.fragment_product_report. A
 * concrete subclass then fills the final view fields once, in its constructor. A
 * DashboardViewModel can be attached through the abstract setter and read back through the getter,
 * while the view fields never change after construction.
 */
package com.belvonix.shopinisellerapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvonix.shopinisellerapplication.R;
import com.belvonix.shopinisellerapplication.ui.home.ui.dashboard.DashboardViewModel;

import pl.droidsonroids.gif.GifImageView;

/**
 * The class is abstract so the library can return a layout-specific subclass. The public final
 * fields let fragment code reach each view directly, without a findViewById lookup.
 */
public abstract class FragmentProductReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView LowestRatedArrow;
    @NonNull
    public final ImageView LowestSellArrow;
    @NonNull
    public final ImageView LowestVisitedArrow;
    @NonNull
    public final ImageView MostVisitedArrow;
    @NonNull
    public final ImageView TopRatedArrow;
    @NonNull
    public final LinearLayout llLowSellingProd;
    @NonNull
    public final LinearLayout llLowestRatedProd;
    @NonNull
    public final RelativeLayout llLowestRatedText;
    @NonNull
    public final RelativeLayout llLowestSellText;
    @NonNull
    public final LinearLayout llLowestVisitedProd;
    @NonNull
    public final RelativeLayout llLowestVisitedText;
    @NonNull
    public final LinearLayout llMostVisitedProd;
    @NonNull
    public final RelativeLayout llMostVisitedText;
    @NonNull
    public final LinearLayout llToSellingProd;
    @NonNull
    public final LinearLayout llTopRatedProd;
    @NonNull
    public final RelativeLayout llTopRatedText;
    @NonNull
    public final RelativeLayout llTopSellText;
    @NonNull
    public final TextView noDataFound;
    @NonNull
    public final RecyclerView rvLowSelling;
    @NonNull
    public final RecyclerView rvLowestRated;
    @NonNull
    public final RecyclerView rvLowestVisited;
    @NonNull
    public final RecyclerView rvMostVisited;
    @NonNull
    public final RecyclerView rvTopRated;
    @NonNull
    public final RecyclerView rvTopSelling;
    @NonNull
    public final GifImageView belvonixLoaderIv;
    @NonNull
    public final ImageView topSellingArrow;
    /**
     * This field is protected so the subclass setter can write it, and the getter below reads it.
     * Nothing in this class notifies observers when it changes.
     */
    @Bindable
    protected DashboardViewModel mDashbordViewModel;

    /**
     * The superclass gets the binding component, the root view and the number of observed local
     * fields. The parameters after those are views the subclass has already resolved. Arguments
     * are matched by position, and many share a type, so reordering parameters here or in the
     * subclass call would still compile but would wire the wrong view into a field.
     */
    protected FragmentProductReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ImageView LowestRatedArrow,
                                           ImageView LowestSellArrow,
                                           ImageView LowestVisitedArrow,
                                           ImageView MostVisitedArrow,
                                           ImageView TopRatedArrow,
                                           LinearLayout llLowSellingProd,
                                           LinearLayout llLowestRatedProd,
                                           RelativeLayout llLowestRatedText,
                                           RelativeLayout llLowestSellText,
                                           LinearLayout llLowestVisitedProd,
                                           RelativeLayout llLowestVisitedText,
                                           LinearLayout llMostVisitedProd,
                                           RelativeLayout llMostVisitedText,
                                           LinearLayout llToSellingProd,
                                           LinearLayout llTopRatedProd,
                                           RelativeLayout llTopRatedText,
                                           RelativeLayout llTopSellText,
                                           TextView noDataFound,
                                           RecyclerView rvLowSelling,
                                           RecyclerView rvLowestRated,
                                           RecyclerView rvLowestVisited,
                                           RecyclerView rvMostVisited,
                                           RecyclerView rvTopRated,
                                           RecyclerView rvTopSelling,
                                           GifImageView belvonixLoaderIv,
                                           ImageView topSellingArrow) {
        // The superclass is set up first, and the assignments that follow only copy references
        // without any view lookup.
        super(_bindingComponent, _root, _localFieldCount);
        this.LowestRatedArrow = LowestRatedArrow;
        this.LowestSellArrow = LowestSellArrow;
        this.LowestVisitedArrow = LowestVisitedArrow;
        this.MostVisitedArrow = MostVisitedArrow;
        this.TopRatedArrow = TopRatedArrow;
        this.llLowSellingProd = llLowSellingProd;
        this.llLowestRatedProd = llLowestRatedProd;
        this.llLowestRatedText = llLowestRatedText;
        this.llLowestSellText = llLowestSellText;
        this.llLowestVisitedProd = llLowestVisitedProd;
        this.llLowestVisitedText = llLowestVisitedText;
        this.llMostVisitedProd = llMostVisitedProd;
        this.llMostVisitedText = llMostVisitedText;
        this.llToSellingProd = llToSellingProd;
        this.llTopRatedProd = llTopRatedProd;
        this.llTopRatedText = llTopRatedText;
        this.llTopSellText = llTopSellText;
        this.noDataFound = noDataFound;
        this.rvLowSelling = rvLowSelling;
        this.rvLowestRated = rvLowestRated;
        this.rvLowestVisited = rvLowestVisited;
        this.rvMostVisited = rvMostVisited;
        this.rvTopRated = rvTopRated;
        this.rvTopSelling = rvTopSelling;
        this.belvonixLoaderIv = belvonixLoaderIv;
        this.topSellingArrow = topSellingArrow;
    }

    /**
     * The subclass decides what storing a new model does to the views.
     */
    public abstract void setDashbordViewModel(@Nullable DashboardViewModel DashbordViewModel);

    @Nullable
    public DashboardViewModel getDashbordViewModel() {
        return mDashbordViewModel;
    }
    /**
     * This overload uses the default DataBindingComponent from DataBindingUtil. With attachToRoot
     * false, the parent only supplies layout parameters, and the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static FragmentProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding. The
        // explicit type argument fixes the result to this class.
        return ViewDataBinding.<FragmentProductReportBinding>inflateInternal(inflater, R.layout.fragment_product_report, root, attachToRoot, component);
    }
    /**
     * This overload inflates without a parent, so the root view gets no layout parameters until it
     * is added to a container.
     */
    @NonNull
    public static FragmentProductReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProductReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null and false for parent and attach make this overload behave like the parentless one
        // above.
        return ViewDataBinding.<FragmentProductReportBinding>inflateInternal(inflater, R.layout.fragment_product_report, null, false, component);
    }

    /**
     * This wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentProductReportBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProductReportBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build. The cast only holds for a
        // view inflated from R.layout.fragment_product_report.
        return (FragmentProductReportBinding)bind(component, view, R.layout.fragment_product_report);
    }
}
