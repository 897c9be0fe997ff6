"""Rewrites a library's values files so that Debian's old aapt reads them: <id name="x"/> becomes an item of type id,
a framework attr redeclared in a declare-styleable loses its format, and an attr listed twice in one styleable is
kept once."""
import re
import sys

for path in sys.argv[1:]:
    text = open(path, encoding="utf-8").read()
    new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', new)
    new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"\s*/>', r'<attr name="\1"/>', new)

    def dedupe(match):
        seen = set()
        out = []
        for line in match.group(0).split("\n"):
            m = re.search(r'<attr name="([^"]+)"', line)
            if m and line.strip().endswith("/>"):
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            out.append(line)
        return "\n".join(out)

    new = re.sub(r"<declare-styleable[^>]*>.*?</declare-styleable>", dedupe, new, flags=re.S)
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
