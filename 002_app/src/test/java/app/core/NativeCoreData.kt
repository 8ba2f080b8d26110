package app.core

import org.junit.rules.ExternalResource
import org.junit.rules.TemporaryFolder
import java.io.File
import java.nio.file.Files

/**
 * Points the native core stand-in at a test's data file (the system property `remotecontrol.data`) before
 * each test and clears the property after. The stand-in reads a file again only under another path, so a
 * file this rule writes goes into a new temporary folder of its own for each test.
 */
class NativeCoreData private constructor(private val name: String?, private val write: (File) -> Unit) : ExternalResource() {

    /** The shared data file, src/test/resources/app/core/account-data.txt, itself. */
    constructor() : this(null, {})

    /** A copy of the shared data file, named [name]. */
    constructor(name: String) : this(name, { SHARED.copyTo(it, overwrite = true) })

    /** A file [name] of [lines]. */
    constructor(name: String, lines: List<String>) : this(name, { Files.write(it.toPath(), lines) })

    private val folder = TemporaryFolder()

    override fun before() {
        val data = if (name == null) SHARED else {
            folder.create()
            folder.newFile(name).also(write)
        }
        System.setProperty("remotecontrol.data", data.absolutePath)
    }

    override fun after() {
        System.clearProperty("remotecontrol.data")
        folder.delete()
    }

    private companion object {
        val SHARED = File("src/test/resources/app/core/account-data.txt")
    }
}
