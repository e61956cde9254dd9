#!/usr/bin/env python3
"""The Android part of the Maven build (exec-maven-plugin runs it in generate-sources).

1. Unpacks each AAR that maven-dependency-plugin copied to target/aars: its classes into target/classes (so that
   kotlinc, javac and surefire see them), its res/, R.txt and manifest into target/aar/<name>/.
2. Cleans the library resources for Debian's aapt (v1, linked against framework-res API 29).
3. Links src/main/res with the library resources: R.java for the app's package and its .feature and .design
   packages, a resource APK for Robolectric (target/resources.ap_, holding src/main/assets) and the merged R.txt.
4. Writes each library's R class from its own R.txt with the merged ids.
5. Copies the sources to compile (src/main/java and stubs/, less the paths in build/kept-out.txt) to target/src.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP = 'com.zalrarex.abceedanalytics'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
NS = {'android': 'http://schemas.android.com/apk/res/android', 'app': 'http://schemas.android.com/apk/res-auto',
      'tools': 'http://schemas.android.com/tools', 'aapt': 'http://schemas.android.com/aapt'}
for k, v in NS.items():
    ET.register_namespace(k, v)
A = '{%s}' % NS['android']


def newer(src, dst):
    return not os.path.exists(dst) or os.path.getmtime(src) > os.path.getmtime(dst)


def framework_attrs():
    """Names of the android: attributes that aapt's framework-res (API 29) defines."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x0101[0-9a-f]+ android:attr/(\w+)', out))


def sdk_attr_ids():
    """android.R.attr ids of the SDK that the app runs on (android-all), for attrs newer than framework-res."""
    out = subprocess.run(['javap', '-constants', '-cp', os.path.join(T, 'android-all.jar'), 'android.R$attr'],
                         capture_output=True, text=True).stdout
    return {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}


def unpack_aars():
    libs = []
    services = {}
    main_aars = set(os.listdir(os.path.join(T, 'aars')))
    test_aars = set(os.listdir(os.path.join(T, 'aars-test'))) - main_aars
    for fn in sorted(main_aars | test_aars):
        if not fn.endswith('.aar'):
            continue
        name = fn[:-4]
        test = fn in test_aars
        src = os.path.join(T, 'aars-test' if test else 'aars', fn)
        dst = os.path.join(T, 'aar', name)
        stamp = os.path.join(dst, '.stamp')
        with zipfile.ZipFile(src) as z:
            if newer(src, stamp):
                shutil.rmtree(dst, ignore_errors=True)
                os.makedirs(dst)
                for e in z.namelist():
                    if e.startswith('res/') or e in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(e, dst)
                for e in z.namelist():
                    if e == 'classes.jar' or (e.startswith('libs/') and e.endswith('.jar')):
                        z.extract(e, dst)
                open(stamp, 'w').close()
        for jar in [os.path.join(dst, 'classes.jar')] + [os.path.join(dst, 'libs', j) for j in
                                                         os.listdir(os.path.join(dst, 'libs'))] if os.path.isdir(
                os.path.join(dst, 'libs')) else [os.path.join(dst, 'classes.jar')]:
            if not os.path.exists(jar):
                continue
            with zipfile.ZipFile(jar) as j:
                for e in j.namelist():
                    if e.endswith('/'):
                        continue
                    if e.startswith('META-INF/services/') and not test:
                        services.setdefault(e, []).append(j.read(e).decode())
                        continue
                    out = os.path.join(T, 'test-classes' if test else 'classes', e)
                    if not os.path.exists(out):
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, 'wb') as f:
                            f.write(j.read(e))
        if test:
            continue
        man = os.path.join(dst, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1) if os.path.exists(man) else None
        libs.append((name, dst, pkg))
    for e, parts in services.items():
        out = os.path.join(T, 'classes', e)
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with open(out, 'w') as f:
            f.write('\n'.join(p.strip() for p in parts) + '\n')
    return libs


def too_new(folder):
    m = re.search(r'-v(\d+)$', folder)
    return bool(m) and int(m.group(1)) > 29


def clean_xml(path, out, known, macros):
    txt = open(path, encoding='utf-8').read()
    for name, value in macros.items():
        txt = txt.replace('@macro/' + name, value)
    txt = txt.replace('"@id/', '"@+id/')
    try:
        root = ET.fromstring(txt)
    except ET.ParseError:
        open(out, 'w', encoding='utf-8').write(txt)
        return
    for el in root.iter():
        for k in list(el.attrib):
            if k.startswith(A) and k[len(A):] not in known:
                del el.attrib[k]
    if root.tag == 'resources':
        for el in list(root):
            if el.tag == 'macro':
                root.remove(el)
            elif el.tag == 'id':
                el.tag = 'item'
                el.set('type', 'id')
            elif el.tag == 'dimen' and (el.text or '').strip().endswith('%'):
                el.tag = 'item'
                el.set('type', 'dimen')
                el.set('format', 'fraction')
            elif el.tag == 'declare-styleable':
                seen = set()
                for a in list(el):
                    n = a.get('name', '')
                    if n in seen or (n.startswith('android:') and n[8:] not in known):
                        el.remove(a)
                    elif n.startswith('android:'):
                        a.attrib.pop('format', None)
                    seen.add(n)
            elif el.tag == 'style':
                for it in list(el):
                    n = it.get('name', '')
                    if n.startswith('android:') and n[8:] not in known:
                        el.remove(it)
    ET.ElementTree(root).write(out, encoding='utf-8', xml_declaration=True)


def clean_res(libs, known):
    dirs = []
    for name, dst, pkg in libs:
        res = os.path.join(dst, 'res')
        if not os.path.isdir(res):
            continue
        clean = os.path.join(dst, 'res-clean')
        stamp = os.path.join(dst, '.clean')
        if newer(os.path.join(dst, '.stamp'), stamp):
            shutil.rmtree(clean, ignore_errors=True)
            macros = {}
            for folder in os.listdir(res):
                if folder.startswith('values'):
                    for fn in os.listdir(os.path.join(res, folder)):
                        for m in re.finditer(r'<macro name="(\w+)">([^<]*)</macro>',
                                             open(os.path.join(res, folder, fn), encoding='utf-8').read()):
                            macros[m.group(1)] = m.group(2)
            for folder in os.listdir(res):
                if too_new(folder):
                    continue
                os.makedirs(os.path.join(clean, folder))
                for fn in os.listdir(os.path.join(res, folder)):
                    src, out = os.path.join(res, folder, fn), os.path.join(clean, folder, fn)
                    if fn.endswith('.xml'):
                        clean_xml(src, out, known, macros)
                    else:
                        shutil.copy(src, out)
            open(stamp, 'w').close()
        if os.path.isdir(clean) and os.listdir(clean):
            dirs.append(clean)
    return dirs


def aapt(res_dirs):
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, 'r-symbols')
    os.makedirs(symbols, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(T, 'resources.ap_'),
           '--extra-packages', APP + '.feature:' + APP + '.design', '--output-text-symbols', symbols]
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        cmd += ['-S', app_res]
    for d in res_dirs:
        cmd += ['-S', d]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit('aapt failed')
    return gen, os.path.join(symbols, 'R.txt')


def read_rtxt(path):
    """[(type, name, value or list)], styleable index entries as ('styleable-index', name, int)."""
    out = []
    for line in open(path):
        p = line.split()
        if len(p) < 4:
            continue
        if p[0] == 'int[]':
            out.append(('styleable', p[2], [int(x.strip(','), 16) for x in p[4:-1] if x.strip(',')]))
        elif p[1] == 'styleable':
            out.append(('styleable-index', p[2], int(p[3], 0)))
        else:
            out.append((p[1], p[2], int(p[3], 16)))
    return out


def library_r(libs, gen, merged_txt, sdk_ids):
    merged = {(t, n): v for t, n, v in read_rtxt(merged_txt) if t not in ('styleable', 'styleable-index')}
    by_pkg = {}
    for name, dst, pkg in libs:
        rt = os.path.join(dst, 'R.txt')
        if not pkg or pkg in (APP, APP + '.feature', APP + '.design') or not os.path.exists(rt):
            continue
        by_pkg.setdefault(pkg, []).extend(read_rtxt(rt))
    for pkg, entries in by_pkg.items():
        types = {}
        styleables = {}
        order = []
        current = None
        for t, n, v in entries:
            if t == 'styleable':
                current = n
                if n not in styleables:
                    styleables[n] = []
                    order.append(n)
            elif t == 'styleable-index':
                if current and n.startswith(current + '_'):
                    attr = n[len(current) + 1:]
                    if attr not in styleables[current]:
                        styleables[current].append(attr)
            else:
                if (t, n) in merged:
                    types.setdefault(t, {})[n] = merged[(t, n)]
        lines = ['package %s;' % pkg, '', 'public final class R {']
        for t in sorted(types):
            lines.append('  public static final class %s {' % t)
            for n, v in sorted(types[t].items()):
                lines.append('    public static int %s = 0x%08x;' % (n, v))
            lines.append('  }')
        if styleables:
            lines.append('  public static final class styleable {')
            for s in order:
                ids = []
                for a in styleables[s]:
                    if a.startswith('android_'):
                        v = sdk_ids.get(a[8:])
                    else:
                        v = merged.get(('attr', a))
                    if v is not None:
                        ids.append((v, a))
                ids.sort()
                lines.append('    public static int[] %s = { %s };' % (s, ', '.join('0x%08x' % v for v, _ in ids)))
                for i, (_, a) in enumerate(ids):
                    lines.append('    public static int %s_%s = %d;' % (s, a, i))
            lines.append('  }')
        lines.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w') as f:
            f.write('\n'.join(lines) + '\n')


def copy_sources():
    kept_out = set()
    ko = os.path.join(ROOT, 'build', 'kept-out.txt')
    if os.path.exists(ko):
        kept_out = {l.strip() for l in open(ko) if l.strip() and not l.startswith('#')}
    dst_root = os.path.join(T, 'src')
    wanted = set()
    for src_root in (os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(ROOT, 'stubs')):
        for d, _, files in os.walk(src_root):
            for fn in files:
                if not fn.endswith(('.kt', '.java')):
                    continue
                rel = os.path.relpath(os.path.join(d, fn), ROOT)
                if rel in kept_out:
                    continue
                sub = os.path.relpath(os.path.join(d, fn), src_root)
                wanted.add(sub)
                out = os.path.join(dst_root, sub)
                if newer(os.path.join(d, fn), out):
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    shutil.copy2(os.path.join(d, fn), out)
    for d, _, files in os.walk(dst_root):
        for fn in files:
            if os.path.relpath(os.path.join(d, fn), dst_root) not in wanted:
                os.remove(os.path.join(d, fn))


def main():
    libs = unpack_aars()
    res_dirs = clean_res(libs, framework_attrs())
    gen, merged = aapt(res_dirs)
    library_r(libs, gen, merged, sdk_attr_ids())
    copy_sources()


if __name__ == '__main__':
    main()
