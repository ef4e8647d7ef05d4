/*
 * Adds no members and takes all its behaviour from BaseViewModel, unchanged.
 */
package app.viewmodel;

import com.drarorex.core.base.viewModel.BaseViewModel;

public final class BranchContactViewModel extends BaseViewModel {
}
