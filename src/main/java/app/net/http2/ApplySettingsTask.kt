package app.net.http2

import java.io.IOException
import kotlin.jvm.internal.Ref

internal class ApplySettingsTask(
    name: String,
    val reader: Http2Connection.Reader,
    val settings: FragmentContainerBinding
) : Task(name, true) {

    val clearPrevious = false

    override fun execute(): Long {
        val conn = reader.connection
        var finalSettings = settings

        // Holds the merged settings for the onSettings task
        val mergedSettings = Ref.ObjectRef<FragmentContainerBinding>()

        var bytesLeftInWriteWindow = 0L

        // Synchronize on writer, then on connection
        val streamsToUpdate = synchronized(conn.writer) {
            val streams = synchronized(conn) {
                val previous = conn.settings

                // Merge settings if needed
                if (!clearPrevious) {
                    val newMerged = FragmentContainerBinding()
                    newMerged.merge(previous)        // merge previous settings
                    newMerged.merge(finalSettings)   // merge current settings
                    finalSettings = newMerged
                }

                mergedSettings.element = finalSettings

                bytesLeftInWriteWindow =
                    finalSettings.initialWindowSize().toLong() - previous.initialWindowSize()

                // Prepare streams array if window size changed
                val openStreams = if (bytesLeftInWriteWindow != 0L && conn.streams.isNotEmpty()) {
                    conn.streams.values.toTypedArray()
                } else null

                // Assign the new settings
                conn.settings = finalSettings

                // Start a task on the connection taskRunner
                conn.taskRunner.schedule(
                    OnSettingsTask(
                        name = "${conn.connectionName} onSettings",
                        connection = conn,
                        mergedSetting = mergedSettings
                    ),
                    0
                )

                openStreams
            }

            // Try applying settings to writer
            try {
                conn.writer.applyAndAckSettings(finalSettings)
            } catch (e: IOException) {
                conn.close(DataStorePreferenceStorage.PROTOCOL_ERROR, DataStorePreferenceStorage.PROTOCOL_ERROR, e)
            }

            streams
        }

        // Update all open streams if window changed
        streamsToUpdate?.forEach { stream ->
            synchronized(stream) {
                stream.bytesLeftInWriteWindow += bytesLeftInWriteWindow
                if (bytesLeftInWriteWindow > 0) {
                    stream.notifyAll()
                }
            }
        }

        return -1L
    }
}
