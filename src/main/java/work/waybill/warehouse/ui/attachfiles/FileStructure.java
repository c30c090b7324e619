package work.waybill.warehouse.ui.attachfiles;

/**
 * One entry of the folder being shown: its name, and "folder" or "file".
 */
public class FileStructure {

    private final String fileName;

    private final String fileType;

    /**
     * fileType holds whatever the caller passes. FileSelectionActivity only passes "folder" or
     * "file", and nothing here checks it.
     */
    public FileStructure(String fileName, String fileType) {
        this.fileName = fileName;
        this.fileType = fileType;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileType() {
        return fileType;
    }
}
