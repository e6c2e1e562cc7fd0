#!/usr/bin/env python3
"""Lists where the layouts of src/main/res/layout disagree with the code that inflates them:
  MISMATCH layout id expected declared   a lookup casts the view to a class the layout's view is not
  MISSING  layout id expected (class)    a lookup of an id that no layout the class inflates holds
  NOLABEL  layout id class               a button/check box/radio/NavigationItem with no text the code never sets
  PLACEHOLDER layout id text             a text such as "Done/gone"
  SHOWN    layout id                     a view the code only ever shows (or enables) that starts visible (enabled)
A class inflates a layout it names (R.layout.x, a numeric id class's field or value, a binding of the
mapper); its lookups are findViewById(id) with a cast, a generic type or the type of the variable
they are assigned to, and the binding Impl's (Type) bindings[n]. Superclasses come from the class
files in target/classes and Robolectric's android-all jar. Usage: build/layout-check.py [worktree]"""
import glob, os, re, struct, sys, zipfile
import xml.etree.ElementTree as ET

os.chdir(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..'))
A = '{http://schemas.android.com/apk/res/android}'
APP = '{http://schemas.android.com/apk/res-auto}'
SRC = [p for p in glob.glob('src/main/java/**/*.*', recursive=True) if p.endswith(('.java', '.kt'))]
TEXT = {p: open(p, encoding='utf-8', errors='replace').read() for p in SRC}

# numeric id classes: field -> layout / view id
NUM = r'(?:0[xX]7[fF][0-9a-fA-F]{6}|21\d{8})'
FIELD = re.compile(r'\b(\w+)\s*=\s*(' + NUM + r')\s*;')
LAYOUT_CLS, ID_CLS, BYVAL = set(), set(), {}
for p, t in TEXT.items():
    for name, val in FIELD.findall(t):
        v = int(val, 0)
        kind = {0x0d: 'layout', 0x0a: 'id'}.get(v >> 16 & 0xff)
        if kind:
            BYVAL[v] = (kind, name)
            (LAYOUT_CLS if kind == 'layout' else ID_CLS).add(os.path.basename(p).split('.')[0])

# class files: name -> (super, interfaces)
CLASSES = {}
def read_classes():
    jars = glob.glob(os.path.expanduser('~/.m2/repository/org/robolectric/android-all/*/android-all-*.jar'))
    for jar in sorted(jars)[-1:]:
        z = zipfile.ZipFile(jar)
        for n in z.namelist():
            if n.startswith(('android/widget/', 'android/view/', 'android/webkit/')) and n.endswith('.class'):
                CLASSES[n[:-6].replace('/', '.')] = (z, n)
    for f in glob.glob('target/classes/**/*.class', recursive=True):
        CLASSES.setdefault(f[len('target/classes/'):-6].replace('/', '.'), (None, f))
read_classes()
SUPERS = {}
def supers(c):
    """c and its superclasses and interfaces, by dotted name ($ for inner classes as '.')."""
    if c in SUPERS:
        return SUPERS[c]
    SUPERS[c] = out = {c}
    ref = CLASSES.get(c) or CLASSES.get(re.sub(r'\.(\w+)$', r'$\1', c))
    if not ref:
        return out
    z, n = ref
    b = z.read(n) if z else open(n, 'rb').read()
    count, i, pool = struct.unpack('>H', b[8:10])[0], 10, {}
    k = 1
    while k < count:
        tag = b[i]
        if tag == 1:
            ln = struct.unpack('>H', b[i + 1:i + 3])[0]; pool[k] = b[i + 3:i + 3 + ln].decode('utf-8', 'replace'); i += 3 + ln
        elif tag == 7:
            pool[k] = ('C', struct.unpack('>H', b[i + 1:i + 3])[0]); i += 3
        elif tag in (8, 16, 19, 20):
            i += 3
        elif tag == 15:
            i += 4
        elif tag in (3, 4, 9, 10, 11, 12, 17, 18):
            i += 5
        elif tag in (5, 6):
            i += 9; k += 1
        k += 1
    sup, nif = struct.unpack('>H', b[i + 4:i + 6])[0], struct.unpack('>H', b[i + 6:i + 8])[0]
    refs = [sup] + [struct.unpack('>H', b[i + 8 + 2 * j:i + 10 + 2 * j])[0] for j in range(nif)]
    for r in refs:
        if r in pool:
            out |= supers(pool[pool[r][1]].replace('/', '.').replace('$', '.'))
    return out

def full(name):
    if '.' in name:
        return name
    for pkg in ('android.widget.', 'android.view.', 'android.webkit.'):
        if pkg + name in CLASSES:
            return pkg + name
    return 'android.view.' + name

# layouts: name -> {id: (class, element)}
LAYOUTS = {}
def parse(name, seen=()):
    if name in LAYOUTS:
        return LAYOUTS[name]
    path = 'src/main/res/layout/%s.xml' % name
    ids = {}
    if not os.path.exists(path) or name in seen:
        return ids
    root = ET.parse(path).getroot()
    def walk(e):
        cls = e.get('class') if e.tag == 'view' else e.tag
        vid = (e.get(A + 'id') or '').split('/')[-1]
        if e.tag == 'include':
            sub_name = e.get('layout', '').split('/')[-1]
            sub = parse(sub_name, seen + (name,))
            sub_root = ET.parse('src/main/res/layout/%s.xml' % sub_name).getroot() \
                if os.path.exists('src/main/res/layout/%s.xml' % sub_name) else None
            ids.update(sub)
            if vid and sub_root is not None:
                ids[vid] = (full(sub_root.tag), sub_root)
            return
        if vid and e.tag not in ('fragment', 'merge', 'requestFocus'):
            ids[vid] = (full(cls), e)
        for c in e:
            walk(c)
    walk(root)
    LAYOUTS[name] = ids
    return ids
for f in sorted(glob.glob('src/main/res/layout/*.xml')):
    parse(os.path.basename(f)[:-4])

def ident(expr, kinds):
    """the resource name an id expression names, or None."""
    expr = expr.strip()
    if expr.startswith('android.R.'):
        return None
    m = re.fullmatch(r'(?:[\w.]*\bR\.(layout|id)|(\w+))\.(\w+)', expr)
    if m:
        if m.group(1):
            return m.group(3) if m.group(1) == kinds else None
        if m.group(2) in (LAYOUT_CLS if kinds == 'layout' else ID_CLS):
            return m.group(3)
    if re.fullmatch(NUM, expr) and BYVAL.get(int(expr, 0), ('', ''))[0] == kinds:
        return BYVAL[int(expr, 0)][1]
    return None

def imports(text, path):
    imp = {}
    for q, alias in re.findall(r'^import\s+([\w.]+)(?:\s+as\s+(\w+))?', text, re.M):
        imp[alias or q.split('.')[-1]] = q
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M)
    return imp, pkg.group(1) if pkg else ''

SIMPLE = {}
for c in CLASSES:
    SIMPLE.setdefault(c.split('.')[-1], set()).add(c.replace('$', '.'))
def resolve(t, imp, pkg):
    t = re.sub(r'<.*>|\?|\[\]', '', t).strip()
    if not t or t in ('T', 'V', 'View', 'var', 'val', 'Object', 'Any'):
        return None
    if '.' in t and t.split('.')[0][0].islower():
        return t
    head = t.split('.')[0]
    if head in imp:
        return imp[head] + t[len(head):]
    if pkg + '.' + t in CLASSES:
        return pkg + '.' + t
    for p in ('android.widget.', 'android.view.', 'android.webkit.'):
        if p + t in CLASSES:
            return p + t
    cands = SIMPLE.get(t, ())
    return next(iter(cands)) if len(cands) == 1 else None

# which layouts each source file inflates
USES = {p: set() for p in SRC}
UNWRITTEN = set()  # files that inflate a layout res/ does not hold: their lookups can't be checked
LREF = re.compile(r'((?:[\w.]*\bR\.layout|[A-Z]\w*)\.\w+|' + NUM + ')')
for p, t in TEXT.items():
    if os.path.basename(p).split('.')[0] in LAYOUT_CLS:
        continue
    for e in LREF.findall(t):
        n = ident(e, 'layout')
        if n in LAYOUTS:
            USES[p].add(n)
        elif n:
            UNWRITTEN.add(p)
mapper = 'src/main/java/app/resources2/AppDataBinderMapper.java'
BIND = {}
for lay, impl in re.findall(r'"layout/(\w+)_0".*?\n.*?new (\w+)\(', TEXT.get(mapper, ''), re.S):
    BIND[impl] = lay
    for p in SRC:
        if os.path.basename(p).split('.')[0] == impl:
            USES[p].add(lay)

# lookups: (file, id, expected class or None, line)
LOOK = []
ID = r'([\w.]+)'
for p, t in TEXT.items():
    kt = p.endswith('.kt')
    imp, pkg = imports(t, p)
    fields = dict((n, ty) for ty, n in re.findall(r'\b([A-Z][\w.]*(?:<[^>;=]*>)?)\s+(\w+)\s*[;=,)]', t))
    fields.update((n, ty) for n, ty in re.findall(r'\b(?:val|var)\s+(\w+)\s*:\s*([A-Z][\w.]*)', t))
    for m in re.finditer(r'findViewById(?:<([\w.?]+)>)?\(\s*' + ID + r'\s*\)', t):
        vid = ident(m.group(2), 'id')
        if not vid:
            continue
        want = m.group(1)
        before = t[max(0, m.start() - 160):m.start()]
        after = t[m.end():m.end() + 60]
        k = re.match(r'\s*(?:as\??\s+([\w.]+))', after)
        if k and want in (None, 'View', 'View?'):
            want = k.group(1)
        elif not want and not re.match(r'\s*[?!]*\.', after):
            casts = [c for c in re.finditer(r'\(\s*([A-Z][\w.]*)\s*\)', before)
                     if re.fullmatch(r'[\w.()\s]*', before[c.end():])
                     and before[c.end():].count('(') == before[c.end():].count(')')]
            a = re.search(r'(?:^|[^\w.])(?:([A-Z][\w.]*)\s+)?(\w+)\s*=\s*\(?\s*[\w.()]*$', before)
            v = re.search(r'(?:val|var)\s+\w+\s*:\s*([\w.]+)\??\s*=\s*[\w.()?]*$', before)
            if casts:
                want = casts[-1].group(1)
            elif kt and v:
                want = v.group(1)
            elif a and not kt:
                want = a.group(1) or fields.get(a.group(2))
        line = t.count('\n', 0, m.start()) + 1
        host = re.search(r'(getActivity\(\)|requireActivity\(\)|activity|getParent\(\)|getRootView\(\)|rootView|getWindow\(\)|window|decorView|getDecorView\(\))[?!]*\.$', t[max(0, m.start() - 40):m.start()])
        LOOK.append((p, vid, resolve(want or '', imp, pkg), line, bool(host)))
    if os.path.basename(p).split('.')[0] in BIND:
        slots = dict((int(n), i) for i, n in re.findall(r'idToViewMap\.put\(R\.id\.(\w+),\s*(\d+)\)', t))
        for ty, n in re.findall(r'\(([\w.]+)\)\s*bindings\[(\d+)\]', t):
            if int(n) in slots:
                LOOK.append((p, slots[int(n)], resolve(ty, imp, pkg), 0, False))

# a class's lookups may be on a layout its superclass (in the tree) inflates
EXT = {}
for p, t in TEXT.items():
    m = re.search(r'class\s+\w+[^{]*?(?:extends|:)\s*([A-Z]\w*)', t)
    if m:
        EXT[p] = m.group(1)
BYNAME = {os.path.basename(p).split('.')[0]: p for p in SRC}
SUBS = {}
for q, e in EXT.items():
    SUBS.setdefault(e, []).append(q)
def layouts_of(p, depth=0, down=True):
    """the layouts p inflates, or its superclasses do, or (for a base class with none) its subclasses"""
    got = set(USES[p])
    sup = BYNAME.get(EXT.get(p, ''))
    if sup and sup != p and depth < 6:
        got |= layouts_of(sup, depth + 1, False)
    if not got and down and depth < 6:
        for q in SUBS.get(os.path.basename(p).split('.')[0], ()):
            got |= layouts_of(q, depth + 1)
    return got

def layouts_near(p, wide=False):
    """a listener or callback with no layout of its own works on the views of the classes it names"""
    got = layouts_of(p)
    if not got or wide:
        for w in set(re.findall(r'\b[A-Z]\w+', TEXT[p])):
            if w in BYNAME and BYNAME[w] != p:
                got |= layouts_of(BYNAME[w])
    return got

LIBIDS = {n for f in glob.glob('target/aars/*/res/layout*/*.xml')
          for n in re.findall(r'@\+id/(\w+)', open(f, encoding='utf-8', errors='replace').read())}
SETID = {n for t in TEXT.values() for n in re.findall(r'setId\(\s*[\w.]*\.(\w+)\s*\)', t)}
out = []
for p, vid, want, line, host in LOOK:
    if p in UNWRITTEN:
        continue
    lays = layouts_near(p)
    if not lays:
        continue
    where = '%s:%d' % (p[len('src/main/java/'):], line)
    has = [l for l in sorted(lays) if vid in LAYOUTS[l]]
    if not has:  # the view of a host screen, or of a class this one names
        lays = set(LAYOUTS) if host else layouts_near(p, True)
        has = [l for l in sorted(lays) if vid in LAYOUTS[l]]
    if not has and (vid in LIBIDS or vid in SETID):  # a library layout's view (a dialog's bottom sheet ...)
        continue
    if not has:
        out.append(('MISSING', 'any layout' if host else '|'.join(sorted(lays)), vid, want or 'View', where))
        continue
    ok = [l for l in has if not want or want in supers(LAYOUTS[l][vid][0])]
    if not ok:
        for l in has:
            out.append(('MISMATCH', l, vid, want, LAYOUTS[l][vid][0] + '  ' + where))

# labels the code never sets, and placeholder texts
STR = {}
for f in glob.glob('src/main/res/values/*.xml'):
    for n, v in re.findall(r'<string name="(\w+)"[^>]*>(.*?)</string>', open(f, encoding='utf-8').read(), re.S):
        STR[n] = v
SETS = re.compile(r'(setText|setLabel|addTextView|setImage\w*|loadImage|into|\.text\s*=|setTitle|setLabel|setLeft|setRightText|addLeftView|setChecked\w*Text|append)')
def code_sets(lay, vid):
    for p in SRC:
        if lay not in USES[p] and not any(lay in layouts_of(q) for q in [p]):
            continue
        t = TEXT[p]
        for m in re.finditer(r'(\w+)\s*(?::\s*[\w.<>?]+\s*)?(?:get\(\)\s*)?=\s*[^;\n]*findViewById(?:<[\w.?]+>)?\(\s*[\w.]*\.%s\s*\)' % vid, t):
            if re.search(r'\b%s\b[?!]*\s*\.\s*%s' % (m.group(1), SETS.pattern), t):
                return True
        if re.search(r'[\w.]*\.%s\s*\)\s*\)?[?!]*\s*\.\s*%s' % (vid, SETS.pattern), t):
            return True
    return False
def inflaters(lay):
    return [p for p in SRC if lay in layouts_of(p)]
NAV = 'com.drarivia.patternlib.NavigationItem'
for lay, ids in sorted(LAYOUTS.items()):
    path = 'src/main/res/layout/%s.xml' % lay
    root = ET.parse(path).getroot()
    parent = {c: e for e in root.iter() for c in e}
    for e in root.iter():
        cls = full(e.get('class') if e.tag == 'view' else e.tag)
        vid = (e.get(A + 'id') or '').split('/')[-1]
        text = e.get(A + 'text') or ''
        shown = STR.get(text[8:], '') if text.startswith('@string/') else text
        if re.search(r'\w/gone\b|placeholder|lorem|TODO', shown, re.I):
            out.append(('PLACEHOLDER', lay, vid or '-', shown, ''))
        if 'placeholder' in (e.get(A + 'src') or '') and not (vid and code_sets(lay, vid)):
            out.append(('PLACEHOLDER', lay, vid or '-', e.get(A + 'src'), ''))
        sup = supers(cls)
        cta = 'android.widget.TextView' in sup and re.search(r'cta|button|btn', vid, re.I)
        if not ({'android.widget.Button', NAV} & sup or cta) or e.get(A + 'visibility') == 'gone':
            continue
        if NAV in sup:  # a NavigationItem shows only app:left/center/right, or what the code adds
            label = e.get(APP + 'left') or e.get(APP + 'center') or e.get(APP + 'right')
            label = label or (e is root and any('addView(' in TEXT[p] for p in inflaters(lay)))
        else:
            label = shown.strip() or e.get(A + 'contentDescription')
        if not label and {'android.widget.CompoundButton', 'app.resources3.CheckableNavigationItem'} & sup and e in parent \
                and parent[e].get(A + 'orientation') == 'horizontal':
            # a check box or radio labelled by a text beside it in a row
            label = any(x is not e and 'android.widget.TextView' in supers(full(x.tag))
                        and 'android.widget.Button' not in supers(full(x.tag)) for x in parent[e].iter())
        if not label and not (vid and code_sets(lay, vid)):
            out.append(('NOLABEL', lay, vid or '-', cls.split('.')[-1], ''))

def calls(lay, vid, what, args=True, each=False, slot=False):
    """the arguments the inflating code passes to set<what>/is<what> = of this view (each: by class)"""
    by = []
    for p in inflaters(lay):
        t, got = TEXT[p], []
        names = [r'findViewById(?:<[\w.?]+>)?\(\s*[\w.]*\.%s\s*\)\)?(?:\s*as\??\s*[\w.]+\)?)?' % vid]
        for m in re.finditer(r'(\w+)\s*(?::\s*[\w.<>?]+\s*)?(?:get\(\)\s*)?=\s*[^;\n]*findViewById(?:<[\w.?]+>)?\(\s*[\w.]*\.%s\s*\)' % vid, t):
            names.append(r'\b%s\b' % m.group(1))
        for n in names:
            got += re.findall(n + r'[?!]*\s*\.\s*(?:set%s\(\s*([^;\n]*?)\)\s*[;\n]|(?:is)?%s\s*=\s*([^;\n]+))' % (what, what.lower()), t)
            if slot:  # reads of .leftView / getLeftView()
                got += [('x', '')] * len(re.findall(n + r'[?!]*\s*\.\s*(?:get%s\(\)|%s\b)' % (what, what[0].lower() + what[1:]), t))
                continue
            if not args:
                got += [('x', '')] * len(re.findall(n + r'[?!]*\s*\.\s*setOn%s' % what, t))
        by.append([a or b for a, b in got])
    return by if each else sum(by, [])
for lay, ids in sorted(LAYOUTS.items()):
    for vid, (cls, e) in ids.items():
        vis = calls(lay, vid, 'Visibility', each=True)  # every class that inflates it only shows it
        if vis and all(vis) and all(re.fullmatch(r'(View\.)?VISIBLE|0', v.strip()) for v in sum(vis, [])) \
                and e.get(A + 'visibility') not in ('gone', 'invisible'):
            out.append(('SHOWN', lay, vid, 'visibility', ''))
        for side in ('left', 'right', 'center'):  # a NavigationItem's slot the code reads is set in the layout
            if NAV in supers(cls) and not e.get(APP + side) and calls(lay, vid, side.title() + 'View', slot=True):
                out.append(('MISSING', lay, vid, 'app:' + side, 'NavigationItem'))
        en = calls(lay, vid, 'Enabled', each=True)
        if en and all(en) and all(v.strip() == 'true' for v in sum(en, [])) and e.get(A + 'enabled') != 'false':
            out.append(('SHOWN', lay, vid, 'enabled', ''))

# a view the code makes clickable shows a text, an image or a label inside it, or the code sets one
def shows(e):
    return any(x.get(A + 'text') or x.get(A + 'src') or x.get(A + 'hint') or x.get(A + 'contentDescription')
               or x.get(APP + 'left') or x.get(APP + 'center') or x.get(A + 'background', '').startswith('@drawable')
               or x.tag in ('include', 'fragment') or '.' in x.tag and not x.tag.startswith(('android', 'androidx'))
               for x in e.iter())
for lay, ids in sorted(LAYOUTS.items()):
    for vid, (cls, e) in ids.items():
        if e.tag == 'include' or {'android.widget.Button', NAV} & supers(cls) \
                or not calls(lay, vid, 'ClickListener', False) or shows(e):  # buttons: checked above
            continue
        if not any(code_sets(lay, (x.get(A + 'id') or '/').split('/')[-1]) for x in e.iter() if x.get(A + 'id')):
            out.append(('NOLABEL', lay, vid, cls.split('.')[-1] + ' (tapped)', ''))

for row in sorted(set(out)):
    print('\t'.join(row))
print('%d flags' % len(set(out)))
