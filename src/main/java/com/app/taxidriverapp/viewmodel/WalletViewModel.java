/*
 * Gets the driver's wallet details by forwarding the caller's InputForAPI to WalletRepository and
 * returning its WalletResponseModel LiveData unchanged.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.WalletResponseModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.WalletRepository;

public class WalletViewModel extends AndroidViewModel {

    private WalletRepository walletRepository=new WalletRepository();

    public WalletViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<WalletResponseModel> getWalletDetails(InputForAPI inputForAPI) {
        // Nothing is cached here; every call goes to the repository again.
        return walletRepository.getWalletDetails(inputForAPI);
    }
}
