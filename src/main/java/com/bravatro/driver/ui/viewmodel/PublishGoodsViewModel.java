/*
 * Declares no members of its own; all behavior comes from BaseViewModel.
 */
package com.bravatro.driver.ui.viewmodel;

import com.bravatro.driver.lifecycle.BaseViewModel;

public class PublishGoodsViewModel extends BaseViewModel {

}
