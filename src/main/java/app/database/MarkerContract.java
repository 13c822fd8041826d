package app.database;

import com.dorvobex.purplesdk.sdkmodels.entity_models.CloudRecordModel;

import java.util.ArrayList;

/**
 * The DAO of CloudRecordModel rows (cloud recordings and their downloads), implemented by
 * CloudRecordDaoImpl. Its methods block the calling thread.
 */
public interface MarkerContract {
    ArrayList<CloudRecordModel> getAllRecords();

    ArrayList<CloudRecordModel> getPendingRecords();

    ArrayList<CloudRecordModel> getCompletedRecords();

    void updateProgress(String id, int progress, String status);

    void updateFileSize(String id, long path, String value);

    void deleteById(String id);
}
