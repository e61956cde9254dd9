package com.zalrarex.abceedanalytics.presentation.home.aiCorrection

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.draw.clip
import com.zalrarex.abceedanalytics.R

/**
 * AI 교정 진입 섹션 컴포저블
 *
 * 특징:
 * 1. 헤더 영역: titleResId로 전달된 섹션 제목
 * 2. 가로 스크롤 가능한 버튼 영역: "AI 첨삭", "AI 회화", 읽기 버튼 3개
 *
 * 사용 예시:
 * ```
 * AiCorrectionEntrySection(
 *     titleResId = R.string.ai_correction_title,
 *     onClickWriting = { /* 첨삭 화면으로 이동 */ },
 *     onClickSpeaking = { /* 회화 화면으로 이동 */ },
 *     onClickReading = { /* 읽기 화면으로 이동 */ },
 *     modifier = Modifier.padding(16.dp)
 * )
 * ```
 *
 * @param titleResId 섹션 제목 문자열 리소스 ID
 * @param onClickWriting "AI 첨삭" 버튼 클릭 시 실행할 콜백
 * @param onClickSpeaking "AI 회화" 버튼 클릭 시 실행할 콜백
 * @param onClickReading 읽기 버튼 클릭 시 실행할 콜백
 * @param modifier 섹션 전체에 적용할 Modifier
 */
@Composable
fun AiCorrectionEntrySection(
    titleResId: Int,                // 섹션 제목 리소스 ID
    onClickWriting: () -> Unit,
    onClickSpeaking: () -> Unit,
    onClickReading: () -> Unit,
    modifier: Modifier = Modifier
) {
    // 수직 정렬: 위에서부터 아래로 배치
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        /**
         * 1. 섹션 헤더: 제목
         *
         * - 제목: titleResId로 전달된 문자열
         * - 높이: 32.dp
         * - 좌측 여백: 16.dp
         */
        Box(
            modifier = Modifier
                .height(32.dp)
                .padding(start = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // 섹션 제목
            Text(
                text = stringResource(id = titleResId),
                color = colorResource(id = R.color.base_text),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }


        // This leaves a 4dp gap between the 32dp-high title row and the scrolling button row. The
        // section's header block is therefore 36dp tall before the buttons start.
        Spacer(modifier = Modifier.height(4.dp))

        /**
         * 2. AI 교정 버튼들: 가로 스크롤 가능한 Row
         *
         * - 가로 스크롤: 여러 버튼이 화면 너비를 초과할 수 있으므로
         * - 수평 정렬: 3개 버튼을 가로로 나열
         * - 버튼 간격: 8.dp
         * - 양 끝 여백: 8.dp Spacer
         */
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()), // 가로 스크롤 적용
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 좌측 여백
            Spacer(modifier = Modifier.width(8.dp))

            // Row's spacedBy(8.dp) also applies between the edge Spacer and this button. The first
            // button therefore starts 8 + 8 = 16dp from the left, which lines it up with the 16dp
            // title indent above. The last button ends 16dp from the right in the same way.
            AiCorrectionButton(
                iconRes = R.drawable.ic_ai_correction_writing,
                label = stringResource(id = R.string.ai_correction_write),       // "AI 첨삭" 텍스트
                enabled = true,                                              // 활성화
                onClick = onClickWriting
            )

            AiCorrectionButton(
                iconRes = R.drawable.ic_ai_correction_speaking,
                label = stringResource(id = R.string.ai_correction_talk),        // "AI 회화" 텍스트
                enabled = true,                                              // 활성화
                onClick = onClickSpeaking                                        // 클릭 콜백 전달
            )

            // All three buttons pass enabled = true and leave showComingSoon at false. From this
            // section the caption colours and the badge therefore never show.
            AiCorrectionButton(
                iconRes = R.drawable.ic_ai_correction_listening,
                label = stringResource(id = R.string.ai_correction_read),
                enabled = true,                                              // 활성화
                onClick = onClickReading
            )

            // 우측 여백
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

/* ========================================================================
   헬퍼 함수들: 섹션을 구성하는 세부 단위 컴포넌트
   ======================================================================== */

/**
 * AI 교정 버튼 컴포저블
 *
 * 정의: 아이콘, 텍스트, 선택적 "Coming soon" 배지를 포함하는 버튼
 *
 * 내부 구조:
 * Box (버튼 전체)
 * └─ Row (내용, 간격 4.dp)
 *    ├─ Icon (아이콘 24.dp)
 *    ├─ Text (버튼 라벨)
 *    └─ Spacer (4.dp) + ComingSoonBadge (선택)
 *
 * @param iconRes 버튼 아이콘 리소스 ID
 * @param label 버튼 라벨 텍스트
 * @param enabled 버튼 활성화 여부 (true: 기본 텍스트 색상, false: 캡션 색상)
 * @param showComingSoon "Coming soon" 배지 표시 여부
 * @param onClick 클릭 시 실행할 콜백
 */
@Composable
private fun AiCorrectionButton(
    iconRes: Int,                // 버튼 아이콘 리소스
    label: String,               // 버튼 라벨 텍스트
    enabled: Boolean,            // 버튼 활성화 여부
    showComingSoon: Boolean = false,     // Coming soon 배지 표시 여부
    onClick: () -> Unit          // 클릭 콜백 실행 함수
) {
    // 배경색: 버튼 영역을 시각적으로 구분
    val backgroundColor = colorResource(id = R.color.base_box)

    // 텍스트 색상: Enabled vs Disabled
    val textColor = if (enabled) {
        colorResource(id = R.color.base_text)
    } else {
        // The caption colour is used only when enabled is false. Such a button also loses its
        // click handler below.
        colorResource(id = R.color.base_caption)
    }

    // 아이콘 tint: 텍스트 색상과 동일
    val iconTint = if (enabled) {
        // This uses the same condition and colour resources as textColor, so the icon and the
        // label always share a colour.
        colorResource(id = R.color.base_text)
    } else {
        colorResource(id = R.color.base_caption)
    }

    // 버튼 컨테이너: Box로 배경 및 모양 설정
    // - clip(RoundedCornerShape(8.dp)): 둥근 모서리
    // - background: 배경색 적용
    // - clickable: 활성화 상태일 때만 클릭 가능
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))    // 둥근 모서리 클립
            .background(backgroundColor)       // 배경색 적용
            .then(
                // 조건부 클릭 가능: enabled일 때만 clickable 적용
                if (enabled) {
                    // Clickable sits after clip and background but before padding, so the whole
                    // rounded box, including its 16dp by 12dp padding, takes the tap. With
                    // indication set to null, no ripple is drawn on press. The interaction source
                    // is remembered inside this branch, so it only lives while enabled is true. A
                    // new one is created each time the button turns enabled again.
                    Modifier.clickable(
                        indication = null,                              // 물결 애니메이션 비활성화
                        interactionSource = remember { MutableInteractionSource() },  // 상호작용 추적
                        onClick = onClick                               // 클릭 콜백 연결
                    )
                } else {
                    // Disabled buttons add nothing here, so they get no click handling at all.
                    // Taps on them do nothing and onClick is never called.
                    Modifier                                            // 비활성 상태: 일반 Modifier
                }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp)  // 내부 여백: 수평 16dp, 수직 12dp
    ) {

        // 행 레이아웃: 아이콘, 텍스트, 선택적 배지 배치 (간격 4.dp)
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // 버튼 아이콘: 24.dp 크기
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,      // 장식용 아이콘 (텍스트가 이미 설명 제공)
                modifier = Modifier.size(24.dp), // 24.dp 크기
                tint = iconTint                 // 활성/비활성 상태에 따른 색상
            )

            // 버튼 텍스트: 버튼 라벨
            Text(
                text = label,                                           // 전달된 라벨 텍스트
                color = textColor,                                      // 활성/비활성 상태에 따른 색상
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            // Coming soon 배지
            if (showComingSoon) {
                // The Row already puts 4dp between its children, so this Spacer widens the
                // label-to-badge gap to 4 + 4 + 4 = 12dp. That is three times the icon-to-label
                // gap.
                Spacer(modifier = Modifier.width(4.dp))

                // Coming soon 배지 렌더링
                ComingSoonBadge()
            }
        }
    }
}


/* ========================================================================
   보조 함수들: ComingSoonBadge
   ======================================================================== */

@Composable
private fun ComingSoonBadge() {
    // 배지 컨테이너: 둥근 직사각형 배경 + 텍스트
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))        // 4.dp 둥근 모서리
            .background(colorResource(id = R.color.base_second_box))        // 보조 배경색
            .padding(4.dp)      // 여백: 4.dp
    ) {
        // 배지 텍스트: "Comming soon" 문자열 리소스 로드
        Text(
            text = stringResource(id = R.string.ai_correction_button_comming_soon),     // "comming soon" 리소스
            color = colorResource(id = R.color.base_subtext),       // 보조 텍스트 색상
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
