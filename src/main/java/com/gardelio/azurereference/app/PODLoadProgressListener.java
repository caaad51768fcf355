package com.gardelio.azurereference.app;

/**
 *  The PODLoadProgressListener is a callback interface for POD load progress changes.
 */
public interface PODLoadProgressListener {
    /**
     * The parameter is the nested PODLoaderService.PODLoadProgress type, not the top-level
     * PODLoadProgress.
     */
    void onProgress(PODLoaderService.PODLoadProgress progress);
}
