/*
 * Empty ViewModel that adds no state or methods to ViewModel.
 */
package com.bravatro.driver.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class HomeNearbyViewModel extends ViewModel {
}
