#!/usr/bin/env python3
"""Writes values/public.xml (and ids.xml) so that aapt gives each resource that the numeric id
classes of src/main/java name the value those classes hold. Only resources that the linked res
dirs define are pinned; every view id of the tables is declared.
Usage: public_xml.py OUT_RES_DIR RES_DIR..."""
import glob, os, re, sys

TYPES = {0x04: 'attr', 0x05: 'bool', 0x06: 'color',
         0x07: 'dimen', 0x08: 'drawable', 0x09: 'font', 0x0a: 'id', 0x0b: 'integer',
         0x0c: 'interpolator', 0x0d: 'layout', 0x0e: 'menu', 0x0f: 'mipmap', 0x11: 'raw',
         0x12: 'string', 0x13: 'style', 0x15: 'xml'}
ID_CLASS = re.compile(r'(Ids|Res|Resources|Drawables|Integers)\.java$')
FIELD = re.compile(r'\b([A-Za-z_]\w*)\s*=\s*(0[xX][0-9a-fA-F]{8}|21\d{8})\s*;')


def table():
    pins = {}
    for path in glob.glob('src/main/java/**/*.java', recursive=True):
        if not ID_CLASS.search(path):
            continue
        for name, val in FIELD.findall(open(path, encoding='utf-8').read()):
            v = int(val, 0)
            if v >> 24 == 0x7f and (v >> 16) & 0xff in TYPES:
                pins[(TYPES[(v >> 16) & 0xff], name)] = v
    return pins


def defined(res_dirs):
    """(type, name-with-underscores) -> real name, for every resource the res dirs define."""
    have = {}
    tag_type = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
                'bool': 'bool', 'integer': 'integer', 'array': 'array', 'string-array': 'array',
                'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable', 'fraction': 'fraction'}
    for d in res_dirs:
        for sub in glob.glob(os.path.join(d, '*')):
            kind = os.path.basename(sub).split('-')[0]
            for f in glob.glob(os.path.join(sub, '*')):
                if kind == 'values':
                    text = open(f, encoding='utf-8', errors='replace').read()
                    for tag, attrs in re.findall(r'<([a-z-]+)\b([^>]*)>', text):
                        m = re.search(r'\bname="([^"]+)"', attrs)
                        if not m:
                            continue
                        t = tag_type.get(tag)
                        if tag == 'item':
                            tm = re.search(r'\btype="([^"]+)"', attrs)
                            t = tm.group(1) if tm else None
                        if t and not m.group(1).startswith('android:'):
                            have[(t, m.group(1).replace('.', '_'))] = m.group(1)
                else:
                    name = os.path.basename(f).split('.')[0]
                    have[(kind, name)] = name
    return have


def main():
    out, res_dirs = sys.argv[1], sys.argv[2:]
    pins, have = table(), defined(res_dirs)
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    named = {n for d in res_dirs for f in glob.glob(os.path.join(d, '*', '*.xml'))
             for n in re.findall(r'@\+?id/(\w+)', open(f, encoding='utf-8', errors='replace').read())}
    ids = sorted({n for (t, n) in pins if t == 'id'} | named - {n for (t, n) in have if t == 'id'})
    with open(os.path.join(out, 'values', 'ids.xml'), 'w') as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        w.writelines(f'  <item type="id" name="{n}"/>\n' for n in ids)
        w.write('</resources>\n')
    for n in ids:
        have[('id', n)] = n
    with open(os.path.join(out, 'values', 'public.xml'), 'w') as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        pinned = {(t, n): v for (t, n), v in pins.items() if (t, n) in have}
        # aapt wants attr as the first type: the other types that no table pins are moved past the
        # pinned ones by pinning their first resource, so that the type bytes below attr stay free
        slot = max(v >> 16 & 0xff for v in pinned.values()) + 1
        for t in sorted({t for (t, n) in have} - {t for (t, n) in pinned} - {'declare-styleable'}):
            pinned[(t, min(n for (u, n) in have if u == t))] = 0x7f000000 | slot << 16
            slot += 1
        for (t, n), v in sorted(pinned.items(), key=lambda kv: kv[1]):
            w.write(f'  <public type="{t}" name="{have[(t, n)]}" id="0x{v:08x}"/>\n')
        w.write('</resources>\n')


main()
