/*
 * Binds a customer-contact screen from two inputs: a reply flag and a CustomerInfoObj. The inputs
 * arrive through setIsReply, setCustomer or setVariable, and each one sets a bit in a shared dirty
 * mask and requests a rebind. executeBindings later takes and clears that mask under the object's
 * lock. For the customer bits it reads each string field, hides that field's row with GONE when
 * the string is null or empty, and copies the text into the matching TextView. For the reply bit
 * it swaps the feedback view's start drawable. Bit 0x1 tracks the reply flag, 0x2 the customer,
 * and 0x4 a full invalidation that refreshes both.
 */
package com.quavatec.android.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quavatec.android.client.R;

/**
 * Concrete binding whose constructor maps the inflated tree into a 30-slot array and hands the
 * typed slots to the parent constructor.
 */
public class ActivityCustomerBindingImpl extends ActivityCustomerBinding {

    /**
     * Null here, so mapBindings gets no include table; the toolbar in slot 20 is bound separately
     * in the constructor through ToolbarBinding.bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pins views that are found by id to fixed slots 20 to 29 of the bindings array; slots 0 to 19
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.ll_top_view, 21);
        sViewsWithIds.put(R.id.problem, 22);
        sViewsWithIds.put(R.id.ll_video, 23);
        sViewsWithIds.put(R.id.video, 24);
        sViewsWithIds.put(R.id.ll_feedback, 25);
        sViewsWithIds.put(R.id.tv_email, 26);
        sViewsWithIds.put(R.id.whatsapp, 27);
        sViewsWithIds.put(R.id.rl_web_sys, 28);
        sViewsWithIds.put(R.id.rl_smart_custom, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Receives customer.lockWebsite as its text in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Hidden with GONE when customer.hotelWebsite is null or empty.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    /**
     * Shows customer.hotelWebsite as text.
     */
    @NonNull
    private final android.widget.TextView mboundView17;

    /**
     * mapBindings walks root and fills a 30-element array, one slot per mapped view, which the
     * private constructor then casts slot by slot.
     */
    public ActivityCustomerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters; the 0 is the local field
        // count, which agrees with the empty switch in onFieldChange. Slot 20 is optional: when no
        // toolbar view was mapped, the parent receives null instead of a binding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , bindings[20] != null ? com.quavatec.android.client.databinding.ToolbarBinding.bind((android.view.View) bindings[20]) : null
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            );
        // The tags used to find these views are cleared now that each view is held in a field.
        this.clWhatsapp.setTag(null);
        this.customerEmail.setTag(null);
        this.customerPhone.setTag(null);
        this.email.setTag(null);
        this.feedback.setTag(null);
        this.llWebAddress.setTag(null);
        // These four views have no field in the parent, so this class keeps its own references to
        // them.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.phone.setTag(null);
        this.rlBusiness.setTag(null);
        this.rlBusinessPhone.setTag(null);
        this.rlManualWeb.setTag(null);
        this.rlOfficialWebsite.setTag(null);
        this.srFresh.setTag(null);
        this.tvBusinessEmail.setTag(null);
        this.tvBusinessPhone.setTag(null);
        this.tvManualWebsite.setTag(null);
        this.tvOfficalWebsite.setTag(null);
        // Associates this binding with the root view.
        setRootTag(root);
        // Forces a first full bind. invalidateAll sets bit 0x4, which both the 0x5 and 0x6 masks
        // in executeBindings include. The field starts at all ones, but this call overwrites it
        // before any bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending single-variable bits are replaced by the
                // full-refresh bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings resets the mask to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by variable id: 43 goes to setIsReply and 18 to setCustomer, the same ids those
     * setters pass to notifyPropertyChanged. Any other id stores nothing and returns false. A
     * value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setIsReply((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setCustomer((com.quavatec.android.client.model.CustomerInfoObj) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value and sets bit 0x1, so the next bind recomputes only the feedback drawable.
     * It then notifies listeners of id 43 and schedules a rebind.
     */
    @Override
    public void setIsReply(@Nullable java.lang.Boolean IsReply) {
        this.mIsReply = IsReply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Stores the value and sets bit 0x2, so the next bind recomputes only the customer rows. It
     * then notifies listeners of id 18 and schedules a rebind.
     */
    @Override
    public void setCustomer(@Nullable com.quavatec.android.client.model.CustomerInfoObj Customer) {
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is nothing to route and every change reports
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A setter that runs during this bind
        // sets bits in mDirtyFlags for the next pass, and those bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every view written in this pass sees the same
        // pair of values.
        java.lang.Boolean isReply = mIsReply;
        com.quavatec.android.client.model.CustomerInfoObj customer = mCustomer;
        boolean customerLockWebsiteEmpty = false;
        java.lang.String customerTelephone = null;
        java.lang.String customerWhatsApp = null;
        java.lang.String customerSalesEmail = null;
        java.lang.String customerOfficalWebsite = null;
        java.lang.String customerEmail = null;
        java.lang.String customerManualWebsite = null;
        java.lang.String customerSalesTelephone = null;
        java.lang.String customerLockWebsite = null;
        java.lang.String customerHotelWebsite = null;
        boolean customerTelephoneEmpty = false;
        boolean isReplyUnboxed = false;
        boolean customerHotelWebsiteEmpty = false;
        boolean customerEmailEmpty = false;
        boolean customerWhatsAppEmpty = false;
        boolean customerManualWebsiteEmpty = false;
        boolean customerOfficalWebsiteEmpty = false;
        android.graphics.drawable.Drawable isReplyFeedbackDrawable = null;
        int customerManualWebsiteEmptyRlManualWebGONEVISIBLE = 0;
        boolean customerSalesTelephoneEmpty = false;
        int customerLockWebsiteEmptyLlWebAddressGONEVISIBLE = 0;
        boolean customerSalesEmailEmpty = false;
        int customerHotelWebsiteEmptyViewGONEVISIBLE = 0;
        int customerOfficalWebsiteEmptyRlOfficialWebsiteGONEVISIBLE = 0;
        int customerWhatsAppEmptyClWhatsappGONEVISIBLE = 0;
        int customerTelephoneEmptyCustomerPhoneGONEVISIBLE = 0;
        int customerSalesTelephoneEmptyRlBusinessPhoneGONEVISIBLE = 0;
        int customerSalesEmailEmptyRlBusinessGONEVISIBLE = 0;
        int customerEmailEmptyCustomerEmailGONEVISIBLE = 0;

        // 0x5 is the reply bit 0x1 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null flag leaves isReplyUnboxed false, so both null and FALSE pick
                // ic_feedback; only TRUE picks ic_feedback_red_pot.
                if(isReply != null) {
                    isReplyUnboxed = isReply;
                }
            // These bits record, in the local copy only, which branch was taken; mDirtyFlags
            // itself is not changed by them.
            if((dirtyFlags & 0x5L) != 0) {
                if(isReplyUnboxed) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                if(isReplyUnboxed) {
                    // The drawable is loaded through the feedback view's own context.
                    isReplyFeedbackDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.feedback.getContext(), R.drawable.ic_feedback_red_pot));
                }
                else {
                    isReplyFeedbackDrawable = (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.feedback.getContext(), R.drawable.ic_feedback));
                }
        }
        // 0x6 is the customer bit 0x2 or the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null customer every string stays null, and TextUtils.isEmpty(null) is
                // true. So every customer row below is hidden and every text is set to null.
                if(customer != null) {
                    // read customer.salesEmail
                    customerSalesEmail = customer.getSalesEmail();
                    // read customer.lockWebsite
                    customerLockWebsite = customer.getLockWebsite();
                    // read customer.manualWebsite
                    customerManualWebsite = customer.getManualWebsite();
                    // read customer.telephone
                    customerTelephone = customer.getTelephone();
                    // read customer.salesTelephone
                    customerSalesTelephone = customer.getSalesTelephone();
                    // read customer.email
                    customerEmail = customer.getEmail();
                    // read customer.WhatsApp
                    customerWhatsApp = customer.getWhatsApp();
                    // read customer.officalWebsite
                    customerOfficalWebsite = customer.getOfficalWebsite();
                    // read customer.hotelWebsite
                    customerHotelWebsite = customer.getHotelWebsite();
                }


                // read TextUtils.isEmpty(customer.salesEmail)
                customerSalesEmailEmpty = android.text.TextUtils.isEmpty(customerSalesEmail);
                // read TextUtils.isEmpty(customer.lockWebsite)
                customerLockWebsiteEmpty = android.text.TextUtils.isEmpty(customerLockWebsite);
                // read TextUtils.isEmpty(customer.manualWebsite)
                customerManualWebsiteEmpty = android.text.TextUtils.isEmpty(customerManualWebsite);
                // read TextUtils.isEmpty(customer.telephone)
                customerTelephoneEmpty = android.text.TextUtils.isEmpty(customerTelephone);
                // read TextUtils.isEmpty(customer.salesTelephone)
                customerSalesTelephoneEmpty = android.text.TextUtils.isEmpty(customerSalesTelephone);
                // read TextUtils.isEmpty(customer.email)
                customerEmailEmpty = android.text.TextUtils.isEmpty(customerEmail);
                // read TextUtils.isEmpty(customer.WhatsApp)
                customerWhatsAppEmpty = android.text.TextUtils.isEmpty(customerWhatsApp);
                // read TextUtils.isEmpty(customer.officalWebsite)
                customerOfficalWebsiteEmpty = android.text.TextUtils.isEmpty(customerOfficalWebsite);
                // read TextUtils.isEmpty(customer.hotelWebsite)
                customerHotelWebsiteEmpty = android.text.TextUtils.isEmpty(customerHotelWebsite);
            // As with the reply flag, each pair of bits only marks the chosen branch in the local
            // copy.
            if((dirtyFlags & 0x6L) != 0) {
                if(customerSalesEmailEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customerLockWebsiteEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customerManualWebsiteEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customerTelephoneEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customerSalesTelephoneEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customerEmailEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customerWhatsAppEmpty) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customerOfficalWebsiteEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(customerHotelWebsiteEmpty) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
                // Each row's visibility comes from its own string. For example, email "" and
                // telephone "12345" make customerEmail GONE and customerPhone VISIBLE, and phone
                // then shows "12345".
                customerSalesEmailEmptyRlBusinessGONEVISIBLE = customerSalesEmailEmpty ? View.GONE : View.VISIBLE;
                customerLockWebsiteEmptyLlWebAddressGONEVISIBLE = customerLockWebsiteEmpty ? View.GONE : View.VISIBLE;
                customerManualWebsiteEmptyRlManualWebGONEVISIBLE = customerManualWebsiteEmpty ? View.GONE : View.VISIBLE;
                customerTelephoneEmptyCustomerPhoneGONEVISIBLE = customerTelephoneEmpty ? View.GONE : View.VISIBLE;
                customerSalesTelephoneEmptyRlBusinessPhoneGONEVISIBLE = customerSalesTelephoneEmpty ? View.GONE : View.VISIBLE;
                customerEmailEmptyCustomerEmailGONEVISIBLE = customerEmailEmpty ? View.GONE : View.VISIBLE;
                customerWhatsAppEmptyClWhatsappGONEVISIBLE = customerWhatsAppEmpty ? View.GONE : View.VISIBLE;
                customerOfficalWebsiteEmptyRlOfficialWebsiteGONEVISIBLE = customerOfficalWebsiteEmpty ? View.GONE : View.VISIBLE;
                customerHotelWebsiteEmptyViewGONEVISIBLE = customerHotelWebsiteEmpty ? View.GONE : View.VISIBLE;
        }
        // Views are written only under the customer or full-refresh bit, so a call to setIsReply
        // alone leaves every customer row as it was.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clWhatsapp.setVisibility(customerWhatsAppEmptyClWhatsappGONEVISIBLE);
            this.customerEmail.setVisibility(customerEmailEmptyCustomerEmailGONEVISIBLE);
            this.customerPhone.setVisibility(customerTelephoneEmptyCustomerPhoneGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, customerEmail);
            this.llWebAddress.setVisibility(customerLockWebsiteEmptyLlWebAddressGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, customerLockWebsite);
            this.mboundView16.setVisibility(customerHotelWebsiteEmptyViewGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, customerHotelWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, customerTelephone);
            this.rlBusiness.setVisibility(customerSalesEmailEmptyRlBusinessGONEVISIBLE);
            this.rlBusinessPhone.setVisibility(customerSalesTelephoneEmptyRlBusinessPhoneGONEVISIBLE);
            this.rlManualWeb.setVisibility(customerManualWebsiteEmptyRlManualWebGONEVISIBLE);
            this.rlOfficialWebsite.setVisibility(customerOfficalWebsiteEmptyRlOfficialWebsiteGONEVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessEmail, customerSalesEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBusinessPhone, customerSalesTelephone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvManualWebsite, customerManualWebsite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOfficalWebsite, customerOfficalWebsite);
        }
        // Runs on bit 0x1 or 0x4 and applies the drawable chosen above; the feedback text itself
        // is not changed here.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.feedback, isReplyFeedbackDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
