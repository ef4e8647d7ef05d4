// Build step for the Android parts that Maven has no plugin for (run by gmavenplus in generate-sources):
// unpacks each AAR dependency, puts its classes on Maven's class paths, compiles the app's and the
// AARs' resources with Debian's aapt into R classes and target/resources.ap_, and writes the
// Robolectric test config that points at them.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import javax.tools.ToolProvider

def target = new File(project.build.directory)
def base = project.basedir
def aarRoot = new File(target, 'aars')
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'

// aapt 1 knows the framework of API 29: rewrite what it can't read in the unpacked copies.
def fixValues = { File f ->
    def t = f.getText('UTF-8')
    def o = t
    t = t.replaceAll(/<attr name="android:lStar"\s*\/>/, '')
    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item name="$1" type="id"/>')
    t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
    t = t.replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
    t = t.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item name="$1" type="dimen" format="fraction">$2</item>')
    if (t != o) f.setText(t, 'UTF-8')
}
def macros = [:]
def unpack = { art ->
    def dir = new File(aarRoot, "${art.groupId}_${art.artifactId}")
    def stamp = new File(dir, '.stamp')
    if (!stamp.exists() || stamp.text != art.file.name) {
        dir.deleteDir(); dir.mkdirs()
        new ZipFile(art.file).withCloseable { zip ->
            zip.entries().each { e ->
                def n = e.name
                if (e.isDirectory()) return
                if (!(n == 'classes.jar' || n == 'AndroidManifest.xml' || n.startsWith('res/') || n.startsWith('assets/') || (n.startsWith('libs/') && n.endsWith('.jar')))) return
                def m = n =~ /^res\/[^\/]*-v(\d+)(-[^\/]*)?\//
                if (m.find() && m.group(1).toInteger() > 29) return
                def out = new File(dir, n)
                out.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { out.bytes = it.bytes }
            }
        }
        def res = new File(dir, 'res')
        if (res.exists()) res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            if (f.parentFile.name.startsWith('values')) fixValues(f)
            if (f.parentFile.name.startsWith('layout')) {
                def t = f.getText('UTF-8')
                if (t.contains('"@id/')) f.setText(t.replace('"@id/', '"@+id/'), 'UTF-8')
            }
        }
        stamp.text = art.file.name
    }
    // material's <macro> values are inlined where they are used
    def res = new File(dir, 'res')
    if (res.exists()) res.eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) {
            (f.getText('UTF-8') =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
    }
    dir
}

def resDirs = []
def packages = []
def libJars = [:]
project.artifacts.findAll { it.type == 'aar' }.each { art ->
    def dir = unpack(art)
    def classes = new File(dir, 'classes.jar')
    def libs = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: []
    if (libs) {
        // a class path entry is one file or folder: merge classes.jar and libs/*.jar into one folder
        def merged = new File(dir, 'classes')
        if (!merged.exists()) {
            ([classes] + libs).each { j -> if (j.exists()) new ZipFile(j).withCloseable { zip ->
                zip.entries().each { e -> if (!e.isDirectory()) {
                    def out = new File(merged, e.name); out.parentFile.mkdirs()
                    zip.getInputStream(e).withCloseable { out.bytes = it.bytes } } } } }
        }
        art.file = merged
    } else {
        art.file = classes
    }
    art.artifactHandler = jarHandler
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) resDirs << res
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def m = manifest.text =~ /package="([^"]+)"/
        if (m.find()) packages << m.group(1)
    }
}
if (macros) resDirs.each { res -> res.eachFileRecurse { f ->
    if (!f.name.endsWith('.xml')) return
    def t = f.getText('UTF-8')
    def o = t
    t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
    macros.each { k, v -> t = t.replace("@macro/$k\"", "$v\"").replace("@macro/$k<", "$v<") }
    if (t != o) f.setText(t, 'UTF-8')
} }

// aapt: the app's resources first, then each library's
def gen = new File(target, 'generated-sources/aapt')
gen.deleteDir(); gen.mkdirs()
def appPackages = project.properties['android.extraPackages'].tokenize(', \n')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '--min-sdk-version', '23', '--target-sdk-version', '34',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path,
           '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', gen.path,
        '-F', new File(target, 'resources.ap_').path,
        '--extra-packages', (appPackages + packages).unique().join(':')]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// R without its comments, with the styleable index that androidx.core reads for the dropped attr
def rFiles = []
gen.eachFileRecurse { f ->
    if (f.name != 'R.java') return
    def t = f.getText('UTF-8').replaceAll(/(?s)\/\*.*?\*\//, '')
    def m = t =~ /public static final int ColorStateListItem_lStar\s*=\s*(\d+);/
    if (m.find()) t = t.replace(m.group(0), m.group(0) + "\n            public static final int ColorStateListItem_android_lStar=${m.group(1)};")
    f.setText(t, 'UTF-8')
    rFiles << f.path
}
def classesDir = new File(project.build.outputDirectory)
classesDir.mkdirs()
def javac = ToolProvider.systemJavaCompiler
if (javac.run(null, null, null, (['-nowarn', '-d', classesDir.path, '-source', '17', '-target', '17'] + rFiles) as String[]) != 0)
    throw new RuntimeException('javac of R failed')

// Robolectric finds the resources and manifest through this file, and its temp files in target/tmp
new File(target, 'tmp').mkdirs()
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_resource_apk=${new File(target, 'resources.ap_').path}
android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_custom_package=com.beltavik.myaakashapp
"""
