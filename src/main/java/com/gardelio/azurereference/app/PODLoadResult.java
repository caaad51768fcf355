/*
 * Bundles the final PODLoadProgress with the list of PODLoadExceptionDetail entries produced by a
 * POD load. Both constructors and the setters store the given references directly, so a caller
 * that later changes the progress object or the list changes this result as well.
 */
package com.gardelio.azurereference.app;

import java.util.List;

/**
 *  The PODLoadResult class represents the final result of the POD load operation.
 */

public class PODLoadResult {
    private PODLoadProgress podLoadProgress;
    private List<PODLoadExceptionDetail> listOfPODLoadExceptionDetail;
    /**
     * Both fields stay null until they are set, so callers must handle a missing progress object
     * or a missing list.
     */
    public PODLoadResult() {
    }
    /**
     * The list reference itself is kept, not a copy.
     */
    public PODLoadResult(PODLoadProgress podLoadProgress, List<PODLoadExceptionDetail> listOfPODLoadExceptionDetail) {
        this.podLoadProgress = podLoadProgress;
        this.listOfPODLoadExceptionDetail = listOfPODLoadExceptionDetail;
    }
    public PODLoadProgress getPODLoadProgress() {
        return podLoadProgress;
    }
    public void setPODLoadProgress(PODLoadProgress podLoadProgress) {
        this.podLoadProgress = podLoadProgress;
    }
    public List<PODLoadExceptionDetail> getListOfPODLoadExceptionDetail() {
        return listOfPODLoadExceptionDetail;
    }
    public void setListOfPODLoadExceptionDetail(List<PODLoadExceptionDetail> listOfPODLoadExceptionDetail) {
        this.listOfPODLoadExceptionDetail = listOfPODLoadExceptionDetail;
    }
}
