/*
 * Builds an output file under sourcePath and hands it to importGzipFile. It then creates that file
 * if absent and gunzips targetFile into it.
 */
package app.connection

import java.io.File

class GzipExtractJob(
    private val extractor: EpgImporter,
    private val targetFile: File,
    private val sourcePath: String,
    private val fileName: String?
) {
    private lateinit var outputFile: File

    suspend fun execute() {
        // Removes every ".gz" in the name, so "guide.xml.gz" becomes "guide.xml"; a null fileName
        // throws.
        val targetPath = "$sourcePath/${fileName!!.replace(".gz", "")}"
        outputFile = File(targetPath)
        extractor.importGzipFile(outputFile)

        if (!outputFile.exists()) {
            outputFile.createNewFile()
        }

        extractor.gunzipFile(targetFile.absolutePath, outputFile.absolutePath)
    }
}
