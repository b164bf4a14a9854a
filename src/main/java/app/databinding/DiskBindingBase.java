/*
 * Holds typed references to the disk layout's views: six WtImageView icons, six TextView labels
 * and two title TextViews. The constructor hands the binding component, root and local field count
 * to ViewDataBinding, then stores each view as a final field. A subclass must therefore resolve
 * every view before calling it, and the references never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.nortanex.audiorecord.internal.WtImageView;

public abstract class DiskBindingBase extends ViewDataBinding {
  public final WtImageView ivCompanyDisk;
  public final WtImageView ivDeptDisk;
  public final WtImageView ivGroupDisk;
  public final WtImageView ivLocation;
  public final WtImageView ivMyDisk;
  public final WtImageView ivSchedule;
  public final TextView tvTitle1;
  public final TextView tvTitle3;
  public final TextView tvCompanyDisk;
  public final TextView tvDeptDisk;
  public final TextView tvGroupDisk;
  public final TextView tvLocation;
  public final TextView tvMyDisk;
  public final TextView tvSchedule;
  public DiskBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
       WtImageView ivCompanyDisk, WtImageView ivDeptDisk, WtImageView ivGroupDisk,
      WtImageView ivLocation, WtImageView ivMyDisk, WtImageView ivSchedule, TextView tvTitle1,
      TextView tvTitle3, TextView tvCompanyDisk, TextView tvDeptDisk, TextView tvGroupDisk,
      TextView tvLocation, TextView tvMyDisk, TextView tvSchedule) {
    // The local field count is the number of observable fields the binding tracks; DiskBinding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyDisk = ivCompanyDisk;
    this.ivDeptDisk = ivDeptDisk;
    this.ivGroupDisk = ivGroupDisk;
    this.ivLocation = ivLocation;
    this.ivMyDisk = ivMyDisk;
    this.ivSchedule = ivSchedule;
    this.tvTitle1 = tvTitle1;
    this.tvTitle3 = tvTitle3;
    this.tvCompanyDisk = tvCompanyDisk;
    this.tvDeptDisk = tvDeptDisk;
    this.tvGroupDisk = tvGroupDisk;
    this.tvLocation = tvLocation;
    this.tvMyDisk = tvMyDisk;
    this.tvSchedule = tvSchedule;
  }

}
