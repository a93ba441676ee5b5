#!/usr/bin/env python3
"""Works out which first-commit sources compile and writes the one excludes list.

Run from the project root after `mvn -q generate-sources`:  python3 tools/excludes.py
It compiles src/main/java (less the given R sources), stubs/ and the generated sources with javac,
drops each first-commit file that fails, and repeats until the rest compiles. It then rewrites the
list between EXCLUDES-BEGIN/END in pom.xml and the table between the same markers in README.md,
each file with the reason javac gave.
"""
import collections, os, re, subprocess, sys, tempfile

GIVEN_R = re.compile(r'(com/dranenix/healthuser|com/taltatra/rhbase|com/taltatra/cloudhealth/sdk)/R(\$\w+)?\.java$')
FIXED = ['com/dranenix/healthuser/R.java', 'com/dranenix/healthuser/R$*.java',
         'com/taltatra/rhbase/R.java', 'com/taltatra/rhbase/R$*.java',
         'com/taltatra/cloudhealth/sdk/R.java', 'com/taltatra/cloudhealth/sdk/R$*.java']


def sources(root):
    out = []
    for dp, _, fn in os.walk(root):
        out += [os.path.join(dp, f) for f in fn if f.endswith('.java')]
    return sorted(out)


def classpath():
    cpf = 'target/classpath.txt'
    if not os.path.exists(cpf):
        subprocess.run(['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + cpf], check=True)
    return open(cpf).read().strip() + ':target/classes'


def compile_all():
    cp = classpath()
    main = [p for p in sources('src/main/java') if not GIVEN_R.search(p)]
    other = sources('stubs') + sources('target/generated-sources/r') + sources('target/apklib/ptr/src')
    known = {os.path.basename(p)[:-5] for p in main}
    excl = {}
    out, empty = tempfile.mkdtemp(), tempfile.mkdtemp()
    while True:
        files = [p for p in main if p not in excl] + other
        lst = os.path.join(out, 'files.txt')
        open(lst, 'w').write('\n'.join(files))
        r = subprocess.run(['javac', '--release', '17', '-nowarn', '-proc:none', '-Xmaxerrs', '100000',
                            '-encoding', 'UTF-8', '-d', out, '-cp', cp, '-sourcepath', empty, '@' + lst],
                           capture_output=True, text=True)
        errs = collections.defaultdict(list)
        lines = r.stderr.split('\n')
        for i, line in enumerate(lines):
            m = re.match(r'^(\S+\.java):(\d+): error: (.*)', line)
            if not m:
                continue
            msg = m.group(3)
            for nxt in lines[i + 1:i + 5]:
                s = re.match(r'\s*symbol:\s+(class|variable|method|package) (\S+)', nxt)
                if s:
                    name = s.group(2).split('(')[0]
                    msg = ('needs %s (left out)' if name in known else 'needs %s (missing)') % name
                    break
                if re.match(r'^\S+\.java:\d+:', nxt):
                    break
            errs[m.group(1)].append(msg)
        outside = [f for f in errs if not f.startswith('src/main/java')]
        if outside:
            sys.stderr.write(r.stderr)
            sys.exit('errors outside src/main/java: ' + ', '.join(outside))
        if not errs:
            return excl, len(main)
        for f, e in errs.items():
            excl[f] = sorted(set(e), key=e.index)


def replace_between(path, begin, end, body):
    s = open(path, encoding='utf-8').read()
    i, j = s.index(begin) + len(begin), s.index(end)
    indent = s[s.rindex('\n', 0, j) + 1:j]
    open(path, 'w', encoding='utf-8').write(s[:i] + '\n' + body + indent + s[j:])


def main():
    excl, total = compile_all()
    rel = {f[len('src/main/java/'):]: e for f, e in excl.items()}
    pom = ''.join('            <exclude>%s</exclude>\n' % p for p in FIXED + sorted(rel))
    replace_between('pom.xml', '<!-- EXCLUDES-BEGIN -->', '<!-- EXCLUDES-END -->', pom)
    rows = ['| file | why |', '| --- | --- |']
    rows += ['| `%s` | the given R sources: aapt makes these classes |' % p for p in FIXED]
    for p in sorted(rel):
        why = '; '.join(rel[p][:4]).replace('|', '\\|').replace('<', '&lt;')
        rows.append('| `%s` | %s |' % (p, why))
    replace_between('README.md', '<!-- EXCLUDES-BEGIN -->', '<!-- EXCLUDES-END -->', '\n'.join(rows) + '\n')
    print('%d of %d first-commit sources left out' % (len(rel), total))


if __name__ == '__main__':
    os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
    main()
