/*
 * Loads the provider's document list for the documents screen. The caller's InputForAPI goes to
 * DocumentListRepository and its GetProviderListDocumentsModel LiveData comes back unchanged.
 */
package com.app.taxidriverapp.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.app.taxidriverapp.model.apiresponsemodel.GetProviderListDocumentsModel;
import com.app.taxidriverapp.networkcall.apicall.InputForAPI;
import com.app.taxidriverapp.repository.DocumentListRepository;

public class DocumentListViewModel extends AndroidViewModel {

    DocumentListRepository documentListRepository = new DocumentListRepository();

    public DocumentListViewModel(@NonNull Application application) {
        super(application);
    }


    public LiveData<GetProviderListDocumentsModel> getDocumentList(InputForAPI inputForAPI)
    {
        // No result is kept here, so every call reaches the repository again.
        return  documentListRepository.getDocumentList(inputForAPI);
    }
}
