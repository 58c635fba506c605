#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

Unpacks the AARs onto the class paths, writes res/values/public.xml from the project's R
(src/main/ids) so that every resource the project defines keeps R's id, runs Debian's aapt
(R for the app and every library package with resources, and the resource APK), and writes
the config through which Robolectric finds the manifest and that APK.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.environ.get('PREPARE_TARGET', os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
APP_ASSETS = os.path.join(ROOT, 'src/main/assets')
IDS = os.path.join(ROOT, 'src/main/ids/com/bravatro/driver/R.java')


def read_list(name):
    path = os.path.join(T, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unpack_aar(aar):
    dest = os.path.join(T, 'aar', os.path.basename(aar)[:-4])
    stamp = os.path.join(dest, '.done')
    if not os.path.exists(stamp):
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(dest)
        fix_res(os.path.join(dest, 'res'))
        open(stamp, 'w').close()
    return dest


def fix_res(res):
    """Rewrites the aapt2-isms that aapt 1 rejects."""
    if not os.path.isdir(res):
        return
    for d, _, files in os.walk(res):
        for f in files:
            if not f.endswith('.xml'):
                continue
            p = os.path.join(d, f)
            s = open(p, encoding='utf-8').read()
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
            t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
            if '/layout' in d:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


# Some served AARs (SmartRefreshLayout 2.0.5, logger) are built on the support library and expect
# Gradle's Jetifier; their class files get the same renames here.
JETIFY = [('android/support/annotation/', 'androidx/annotation/'),
          ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
          ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
          ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
          ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
          ('android/support/v4/view/NestedScrolling', 'androidx/core/view/NestedScrolling'),
          ('android/support/v4/view/ScrollingView', 'androidx/core/view/ScrollingView'),
          ('android/support/v4/view/ViewCompat', 'androidx/core/view/ViewCompat'),
          ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
          ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
          ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView')]
JETIFY += [(a.replace('/', '.'), b.replace('/', '.')) for a, b in JETIFY]


def jetify(data):
    """Renames support-library classes in a class file's constant pool."""
    if b'android/support/' not in data and b'android.support.' not in data:
        return data
    out, i = bytearray(data[:10]), 10
    n = int.from_bytes(data[8:10], 'big')
    k = 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = int.from_bytes(data[i + 1:i + 3], 'big')
            s = data[i + 3:i + 3 + ln]
            for a, b in JETIFY:
                s = s.replace(a.encode(), b.encode())
            out += bytes([1]) + len(s).to_bytes(2, 'big') + s
            i += 3 + ln
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def copy_classes(dest, out):
    jars = [os.path.join(dest, 'classes.jar')]
    libs = os.path.join(dest, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
    for j in jars:
        if os.path.exists(j):
            with zipfile.ZipFile(j) as z:
                for n in z.namelist():
                    if n.endswith('.class') and not n.startswith('META-INF/'):
                        path = os.path.join(out, n)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        with open(path, 'wb') as f:
                            f.write(jetify(z.read(n)))


# ---- public.xml -------------------------------------------------------------------------

VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'fraction': 'fraction',
              'drawable': 'drawable'}


def defined(res_dirs):
    """type -> ordered set of names defined in the given res dirs."""
    out = {}

    def add(t, n):
        out.setdefault(t, {})[n] = True
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for sub in sorted(os.listdir(res)):
            d = os.path.join(res, sub)
            if not os.path.isdir(d):
                continue
            t = sub.split('-')[0]
            for f in sorted(os.listdir(d)):
                p = os.path.join(d, f)
                if t == 'values':
                    try:
                        root = ET.parse(p).getroot()
                    except ET.ParseError:
                        continue
                    for e in root:
                        n = e.get('name')
                        if n is None or not isinstance(e.tag, str):
                            continue
                        if e.tag in VALUE_TAGS:
                            add(VALUE_TAGS[e.tag], n)
                        elif e.tag == 'item' and e.get('type'):
                            add(e.get('type'), n)
                        elif e.tag == 'attr' and not n.startswith('android:'):
                            add('attr', n)
                        elif e.tag == 'declare-styleable':
                            for a in e.iter('attr'):
                                an = a.get('name', '')
                                if an and not an.startswith('android:'):
                                    add('attr', an)
                else:
                    add(t, f.split('.')[0])
                    if t == 'layout' and f.endswith('.xml'):
                        for m in re.finditer(r'@\+id/(\w+)', open(p, encoding='utf-8').read()):
                            add('id', m.group(1))
    return out


def r_ids():
    """type -> {name: id} from the project's R."""
    out, cur = {}, None
    for line in open(IDS, encoding='utf-8'):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m:
            cur = m.group(1)
            continue
        m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
        if m and cur and cur != 'styleable':
            out.setdefault(cur, {})[m.group(1)] = int(m.group(2), 0)
    return out


def public_xml(res_dirs, path):
    have = defined(res_dirs)
    r = r_ids()
    have.setdefault('id', {}).update({n: True for n in r.get('id', {})})
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for n in r.get('id', {}):
        lines.append('  <item type="id" name="%s"/>' % n)
    slots = {}
    for t, names in r.items():
        if t != 'anim' and names:
            slots[t] = (next(iter(names.values())) >> 16) & 0xff
    used = set(slots.values()) | {1}          # slot 0x01 stays empty: aapt 1 wants attr there
    free = (s for s in range(2, 0x100) if s not in used)
    for t in sorted(have):
        if t not in slots:
            slots[t] = next(free)
    for t in sorted(have, key=lambda x: slots[x]):
        names = have[t]
        rmap = r.get(t, {}) if t != 'anim' else {}
        pinned = False
        for n in names:
            rid = rmap.get(n.replace('.', '_'))
            if rid is not None:
                lines.append('  <public type="%s" name="%s" id="0x%08x"/>' % (t, n, rid))
                pinned = True
        if not pinned:
            taken = {v & 0xffff for v in rmap.values()}
            e = next(e for e in range(0x10000) if e not in taken)
            lines.append('  <public type="%s" name="%s" id="0x7f%02x%04x"/>' % (t, next(iter(names)), slots[t], e))
    lines.append('</resources>')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    main_aars = read_list('aars-main.txt')
    test_aars = [a for a in read_list('aars-test.txt') if a not in main_aars]
    classes, test_classes = os.path.join(T, 'classes'), os.path.join(T, 'test-classes')
    lib_res, packages = [], ['com.zc.ycmy']  # WebViewActivity reads its error page through this R
    for aar in main_aars:
        dest = unpack_aar(aar)
        copy_classes(dest, classes)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            lib_res.append(res)
        if os.path.exists(os.path.join(dest, 'R.txt')):
            pkg = ET.parse(os.path.join(dest, 'AndroidManifest.xml')).getroot().get('package')
            if pkg and pkg != 'com.bravatro.driver' and pkg not in packages:
                packages.append(pkg)
    for aar in test_aars:
        copy_classes(unpack_aar(aar), test_classes)

    app_res = os.path.join(T, 'app-res')
    shutil.rmtree(app_res, ignore_errors=True)
    if os.path.isdir(APP_RES):
        shutil.copytree(APP_RES, app_res)
    public_xml([app_res] + lib_res, os.path.join(app_res, 'values', 'public.xml'))

    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(os.path.join(T, 'aapt'), exist_ok=True)
    apk = os.path.join(T, 'aapt', 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', app_res]
    for res in lib_res:
        cmd += ['-S', res]
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    cmd += ['-J', gen, '--extra-packages', ':'.join(packages), '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')

    cfg = os.path.join(T, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.bravatro.driver\n'
                % (MANIFEST, apk))


if __name__ == '__main__':
    main()
