#!/usr/bin/env python3
# Checks that every R field listed in res-needed.tsv exists in aapt's generated R with the listed id.
import re, sys
tsv = sys.argv[1] if len(sys.argv) > 1 else '../shared/inventory/res-needed.tsv'
pkgs = {'rhhealth': 'com/taltatra/rhhealth', 'sdk': 'com/taltatra/cloudhealth/sdk', 'ymsdk': 'com/bravero/ymsdk',
        'healthuser': 'com/dranenix/healthuser', '-': 'com/taltatra/rhhealth'}
rs = {}
def r(p):
    if p not in rs:
        d, cls = {}, None
        src = open('target/generated-sources/r/%s/R.java' % pkgs[p]).read()
        for m in re.finditer(r'public static final class (\w+)|public static final int(?:\[\])? (\w+)\s*=\s*([^;]*);', src):
            if m.group(1): cls = m.group(1)
            else: d[(cls, m.group(2))] = m.group(3).strip()
        rs[p] = d
    return rs[p]
bad = n = 0
for line in open(tsv):
    if line.startswith('#') or line.startswith('rpkg\t'): continue
    p, t, name, want = line.rstrip('\n').split('\t')[:4]
    n += 1
    d = r(p)
    if t == 'styleable':
        got = d.get((t, name))
        ok = got is not None and [int(x, 0) for x in re.findall(r'0x[0-9a-f]+|\d+', got)] == [int(x) for x in re.findall(r'\d+', want)]
    elif name.startswith('?'):
        typ = {'0a': 'string'}[t[1:]]
        ok = any(c == typ and int(v, 0) == int(want, 0) for (c, _), v in d.items() if not v.startswith('{'))
    else:
        got = d.get((t, name))
        ok = got is not None and (not want or int(got, 0) == int(want, 0))
    if not ok:
        bad += 1
        print('MISSING/WRONG %s %s %s want=%s got=%s' % (p, t, name, want or '-', d.get((t, name))))
print('%d rows checked, %d bad' % (n, bad))
sys.exit(1 if bad else 0)
